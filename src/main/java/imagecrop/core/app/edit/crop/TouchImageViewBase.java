package imagecrop.core.app.edit.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that shows a bitmap fitted into the view (the base matrix) and zoomed and panned on
 * top of that (zoomMatrix). A scale of 1 is the fitted picture.
 */
public class TouchImageViewBase extends ImageView {

    /** The bitmap on screen, or null before one is set. */
    public static class DisplayedBitmap {
        public Bitmap bitmap;
    }

    public final DisplayedBitmap displayedBitmap = new DisplayedBitmap();
    /** Fits the bitmap into the view. */
    public final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan. */
    public final Matrix zoomMatrix = new Matrix();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TouchImageViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public TouchImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public TouchImageViewBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        displayedBitmap.bitmap = bitmap;
        zoomMatrix.reset();
        fitBaseMatrix();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitBaseMatrix();
    }

    /** Scales the bitmap to fit the view and centres it. */
    private void fitBaseMatrix() {
        Bitmap bitmap = displayedBitmap.bitmap;
        baseMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /** Maps bitmap coordinates to view coordinates. */
    public Matrix getUnrotatedMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        return matrix;
    }

    public Matrix getImageViewMatrix() {
        return getUnrotatedMatrix();
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        float delta = scale / getScale();
        zoomMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center();
    }

    public void panBy(float deltaX, float deltaY) {
        zoomMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(getImageViewMatrix());
    }

    /** Centres the picture on an axis where it is smaller than the view, else closes gaps at its edges. */
    public void center() {
        Bitmap bitmap = displayedBitmap.bitmap;
        if (bitmap == null) {
            return;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        float deltaX = 0, deltaY = 0;
        if (rect.width() < getWidth()) {
            deltaX = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < getWidth()) {
            deltaX = getWidth() - rect.right;
        }
        if (rect.height() < getHeight()) {
            deltaY = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < getHeight()) {
            deltaY = getHeight() - rect.bottom;
        }
        if (deltaX != 0 || deltaY != 0) {
            panBy(deltaX, deltaY);
            setImageMatrix(getImageViewMatrix());
        }
    }
}
