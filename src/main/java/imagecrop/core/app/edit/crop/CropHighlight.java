package imagecrop.core.app.edit.crop;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/** One crop frame: its rectangle in bitmap coordinates and how it is drawn over the view. */
public class CropHighlight {

    public enum ModifyMode { None, Move, Grow }

    public enum HandleMode { Changing, Always, Never }

    public final View view;
    /** Bitmap to view coordinates, as the view shows the bitmap. */
    public final Matrix matrix;
    /** The whole bitmap, in bitmap coordinates. */
    public final RectF imageRect;
    /** The crop, in bitmap coordinates. */
    public final RectF cropRect;
    /** The crop, in view coordinates. */
    public Rect drawRect;
    public final boolean maintainAspectRatio;
    /** Width over height. */
    public final float aspectRatio;
    public boolean focused = true;
    public boolean showThirds = true;
    public boolean showCircle = false;
    public ModifyMode modifyMode = ModifyMode.None;
    public HandleMode handleMode = HandleMode.Changing;
    public int highlightColor = 0xFF33B5E5;
    public float outlineWidth = 3f;
    public float handleRadius = 12f;
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outsidePaint = new Paint();
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropHighlight(View view, Matrix matrix, RectF imageRect, RectF cropRect, boolean maintainAspectRatio) {
        this.view = view;
        this.matrix = new Matrix(matrix);
        this.imageRect = imageRect;
        this.cropRect = cropRect;
        this.maintainAspectRatio = maintainAspectRatio;
        this.aspectRatio = cropRect.width() / cropRect.height();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outsidePaint.setColor(0x88000000);
        handlePaint.setColor(highlightColor);
        drawRect = computeLayout();
    }

    /** Maps the crop into view coordinates. */
    public Rect computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    public void updateDrawRect() {
        drawRect = computeLayout();
    }
}
