/* Stand-in for the Android Image Cropper library's CropImageView: shows a picture with a crop frame that the finger moves (inside) or resizes (near a corner), rotates the picture and crops it. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View in this stub that draws the picture and frame itself, whereas the library's
 * CropImageView is a FrameLayout holding an image view and a separate crop overlay.
 */
public class CropImageView extends View {
    private static final float MIN_SIZE = 16;
    private Bitmap bitmap;
    /** The crop frame, in the picture's pixels. */
    private final RectF crop = new RectF();
    private final Matrix toView = new Matrix();
    private final Paint framePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private int aspectX = 1, aspectY = 1;
    private boolean fixedAspectRatio;
    /** -1 none, 0 moving the frame, 1 to 4 resizing from that corner (clockwise from top left). */
    private int dragging = -1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        if (fixedAspectRatio) {
            fitAspect();
        }
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed) {
            fitAspect();
        }
    }

    /** Rotates the picture clockwise by the given degrees; the frame starts again on the whole picture. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        resetFrame();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.round(crop.left), top = Math.round(crop.top);
        int width = Math.min(Math.round(crop.width()), bitmap.getWidth() - left);
        int height = Math.min(Math.round(crop.height()), bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    private void resetFrame() {
        if (bitmap != null) {
            crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (fixedAspectRatio) {
                fitAspect();
            }
        }
        invalidate();
    }

    /** Shrinks the frame about its centre to the aspect ratio. */
    private void fitAspect() {
        float ratio = (float) aspectX / aspectY;
        float w = crop.width(), h = crop.height();
        if (w / h > ratio) {
            w = h * ratio;
        } else {
            h = w / ratio;
        }
        crop.set(crop.centerX() - w / 2, crop.centerY() - h / 2, crop.centerX() + w / 2, crop.centerY() + h / 2);
        invalidate();
    }

    private void updateMatrix() {
        toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateMatrix();
        canvas.drawBitmap(bitmap, toView, null);
        RectF frame = new RectF();
        toView.mapRect(frame, crop);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        toView.mapRect(image);
        canvas.drawRect(image.left, image.top, image.right, frame.top, shadePaint);
        canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, shadePaint);
        // Only the outline is drawn in this stub; the library also draws corner marks and can draw
        // guidelines.
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateMatrix();
        Matrix toImage = new Matrix();
        toView.invert(toImage);
        float[] p = {event.getX(), event.getY()};
        toImage.mapPoints(p);
        float x = p[0], y = p[1];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float reach = toImage.mapRadius(24 * getResources().getDisplayMetrics().density);
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
                dragging = crop.contains(x, y) ? 0 : -1;
                // Only corners resize in this stub; the library's overlay also lets an edge be
                // dragged to move that one side.
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= reach) {
                        dragging = i + 1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    float dx = Math.max(-crop.left, Math.min(x - lastX, bitmap.getWidth() - crop.right));
                    float dy = Math.max(-crop.top, Math.min(y - lastY, bitmap.getHeight() - crop.bottom));
                    crop.offset(dx, dy);
                } else if (dragging > 0) {
                    resizeCorner(dragging, Math.max(0, Math.min(x, bitmap.getWidth())), Math.max(0, Math.min(y, bitmap.getHeight())));
                }
                invalidate();
                break;
            default:
                dragging = -1;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Moves one corner to (x, y), the opposite corner staying, keeping the aspect ratio when it is fixed. */
    private void resizeCorner(int corner, float x, float y) {
        float anchorX = corner == 1 || corner == 4 ? crop.right : crop.left;
        float anchorY = corner == 1 || corner == 2 ? crop.bottom : crop.top;
        float w = Math.max(MIN_SIZE, Math.abs(x - anchorX));
        float h = Math.max(MIN_SIZE, Math.abs(y - anchorY));
        if (fixedAspectRatio) {
            h = w * aspectY / aspectX;
        }
        float left = x < anchorX ? anchorX - w : anchorX;
        float top = y < anchorY ? anchorY - h : anchorY;
        crop.set(left, top, left + w, top + h);
        crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
