/*
 * Holds one brush stroke (a path, the paint it was drawn with, and an integer style code) and
 * redraws it onto a canvas. The constructor builds blur filters and a dash effect once per stroke,
 * with the dash sized from the editor's brush size at that moment. draw then picks from these by
 * type. Type 3 draws through its own two paints, while types 4 to 6 add their effect to the stored
 * paint before drawing.
 */
package app.edit.tools;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import fenmeno.effect.photoss.PhotoMagic.EditActivity;

public final class BrushPath {
    public BlurMaskFilter normalBlur;
    public BlurMaskFilter outerBlur;
    public BlurMaskFilter solidBlur;
    public BlurMaskFilter wideBlur;
    public DashPathEffect dashEffect;
    public Path path;
    public Paint paint;
    public int type;
    public float savedStrokeWidth;
    public Paint basePaint = new Paint();
    public Paint glowPaint = new Paint();

    public BrushPath(Path path, Paint paint, int type) {
        // Dash and gap are each twice the brush size when the stroke is created, so brush size 10
        // gives a 20-pixel dash and a 20-pixel gap; later brush changes do not reach this stroke.
        this.dashEffect = new DashPathEffect(new float[]{EditActivity.brushSize * 2, EditActivity.brushSize * 2, 20.0f}, 0.0f);
        this.normalBlur = new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL);
        this.outerBlur = new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.OUTER);
        this.solidBlur = new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.SOLID);
        this.wideBlur = new BlurMaskFilter(25.0f, BlurMaskFilter.Blur.NORMAL);
        this.path = path;
        this.paint = paint;
        this.type = type;
    }

    public final void draw(Canvas canvas) {
        Log.i("draw", "draw paths using ondraw");
        // Type 3 draws only its glow here. Types 4 to 6 first change the shared paint passed in, and
        // those changes stay on it; every type but 3 then draws the path with that paint.
        switch (this.type) {
            case 3:
                this.basePaint.setAntiAlias(true);
                this.basePaint.setDither(true);
                this.basePaint.setColor(Color.WHITE);
                this.basePaint.setStrokeWidth(4.0f);
                this.basePaint.setStyle(Paint.Style.STROKE);
                this.basePaint.setStrokeJoin(Paint.Join.ROUND);
                this.basePaint.setStrokeCap(Paint.Cap.ROUND);
                // glowPaint copies basePaint and then takes the stroke paint's color and width, so
                // the white color and width 4 are overridden; only anti-alias, dither, style, join
                // and cap carry over.
                this.glowPaint.set(this.basePaint);
                this.glowPaint.setColor(this.paint.getColor());
                this.glowPaint.setStrokeWidth(this.paint.getStrokeWidth());
                this.glowPaint.setMaskFilter(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL));
                canvas.drawPath(this.path, this.glowPaint);
                return;
            case 4:
                this.paint.setPathEffect(this.dashEffect);
                break;
            case 5:
                this.paint.setMaskFilter(this.wideBlur);
                // Width is recorded only when below 20: a width of 15 is stored, while 25 leaves
                // savedStrokeWidth as it was.
                if (!(this.paint.getStrokeWidth() >= 20.0f)) {
                    this.savedStrokeWidth = this.paint.getStrokeWidth();
                }
                break;
            case 6:
                this.paint.setMaskFilter(this.normalBlur);
                // Same rule as type 5 with a limit of 12: a width of 8 is stored, while 12 or more
                // is not.
                if (!(this.paint.getStrokeWidth() >= 12.0f)) {
                    this.savedStrokeWidth = this.paint.getStrokeWidth();
                }
                break;

            default:
                break;

        }
        canvas.drawPath(this.path, this.paint);

    }
}
