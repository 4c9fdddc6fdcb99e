/*
 * A touch view that reveals a texture bitmap along finger strokes over a base bitmap.
 * setTextureBitmap gives both stroke paints a BitmapShader of the texture, so a stroke shows the
 * texture pixels that share its coordinates. While the finger moves, onDraw paints the live path
 * with the sharp maskPaint on top of the base bitmap. On lift, the path is baked into the base
 * bitmap with the blurred drawPaint through the canvas made in onSizeChanged, and then it is
 * cleared. The bitmap, width and height fields have to be set from outside before layout.
 */
package fenmeno.effect.photoss.PhotoMagic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;

public class DrawingView extends View {

    public Bitmap bitmap;
    public Canvas canvas;
    public Paint bitmapPaint;
    /**
     * Static, so every instance shares one list. Each initialize or setTextureBitmap call replaces
     * it with a list holding only the current path.
     */
    public static ArrayList<Path> paths;
    public Path currentPath;
    public Paint drawPaint;
    public Paint maskPaint;
    public int width, height;
    /**
     * 0xffffff has alpha 0, so this colour is fully transparent until setTextureBitmap sets
     * opaque white.
     */
    public int color=0xffffff;

    public float strokeWidth = 50;

    public float touchX = -100;
    public float touchY = -100;
    public BlurMaskFilter blurFilter;
    /**
     * Must exist before initialize runs, because initialize adds currentPath to it. That is why
     * the three-argument constructor creates it first.
     */
    public LinkedList<Path> pathHistory;
    private Path path;

    public TextPaint textPaint = new TextPaint();

    /**
     * initialize runs twice through this constructor: once inside the three-argument constructor
     * and again here, which adds a second path to pathHistory.
     */
    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initialize();
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();
        currentPath = new Path();
        bitmapPaint = new Paint();
        strokeWidth = 50;
        pathHistory = new LinkedList<Path>();
        initialize();
    }

    public final void initialize() {

        setFocusable(true);
        setFocusableInTouchMode(true);

        currentPath = new Path();
        drawPaint = new Paint();
        path = new Path();
        maskPaint = new Paint();

        drawPaint.setColor(color);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        maskPaint.setColor(color);
        maskPaint.setAntiAlias(true);
        maskPaint.setStrokeWidth(strokeWidth);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeJoin(Paint.Join.ROUND);
        maskPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();

        pathHistory.add(currentPath);
        textPaint.setColor(Color.parseColor("#218c97"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(40.0f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setLinearText(true);
        paths = new ArrayList<Path>();
        paths.add(currentPath);
    }

    /**
     * Rebuilds currentPath, drawPaint and paths but keeps the existing maskPaint. The shader is
     * clamped, so strokes beyond the texture's edge repeat its border pixels.
     */
    public void setTextureBitmap(Bitmap texture) {
        currentPath = new Path();
        drawPaint = new Paint();

        setFocusable(true);
        setFocusableInTouchMode(true);

        drawPaint.setAntiAlias(true);

        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);

        maskPaint.setColor(color);
        maskPaint.setAntiAlias(true);
        maskPaint.setStrokeWidth(strokeWidth);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeJoin(Paint.Join.ROUND);
        maskPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();

        paths = new ArrayList<Path>();
        paths.add(currentPath);

        drawPaint.setColor(color);
        // The radius-20 blur is given only to drawPaint, so baked strokes get soft edges while the
        // live preview drawn with maskPaint stays sharp.
        blurFilter = new BlurMaskFilter(20.0f, BlurMaskFilter.Blur.NORMAL);
        drawPaint.setMaskFilter(blurFilter);

        Shader shader = new BitmapShader(texture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // With a shader set, only the paint colour's alpha is used. Opaque white lets the texture
        // show at full strength, where the inherited transparent colour would hide it.
        drawPaint.setColor(Color.WHITE);
        drawPaint.setShader(shader);

        maskPaint.setColor(Color.WHITE);
        maskPaint.setShader(shader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(currentPath, maskPaint);
        canvas.restore();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The w and h arguments are ignored. The current bitmap is rescaled to width + 1 by height
        // + 1 from the fields and becomes the target of canvas. If those fields are left at 0, the
        // result is 1x1.
        bitmap = Bitmap.createScaledBitmap(bitmap, width + 1, height + 1, true);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The int casts truncate, so 12.7 is stored as 12.0.
        touchX = (int) event.getX();
        touchY = (int) event.getY();

        // Masking the raw action with the masked action drops pointer bits. A second finger's
        // 0x105 & 0x5 is 5, so it reaches default and returns without a redraw.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath.moveTo(touchX, touchY);

                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                currentPath.lineTo(touchX, touchY);
                // Baking the stroke into the base bitmap and then resetting the path leaves only
                // the blurred copy on screen after the next onDraw.
                canvas.drawPath(currentPath, drawPaint);
                currentPath.reset();
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
