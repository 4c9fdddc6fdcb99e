/* Stand-in for the colour picker library under the short names the app calls: the colour wheel view. */
package b.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws the wheel's colour spots; touching a spot selects its colour and tells the listeners in t. */
public class c_2 extends View {

    /** Wheel types. */
    public enum b_2 { FLOWER }

    public final List<f_2> t = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b.e.a.l.c_2 renderer;
    private int density = 10;
    private int selected = Color.WHITE;

    public c_2(Context context) {
        super(context);
    }

    public void setRenderer(b.e.a.l.c_2 renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setSelectedColor(int colour) {
        selected = colour;
    }

    public int getSelectedColor() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (b.e.a.l.c_2.Spot spot : renderer.a(getWidth(), getHeight(), density)) {
            paint.setColor(spot.colour);
            canvas.drawCircle(spot.x, spot.y, spot.radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        b.e.a.l.c_2.Spot nearest = null;
        float best = Float.MAX_VALUE;
        for (b.e.a.l.c_2.Spot spot : renderer.a(getWidth(), getHeight(), density)) {
            float dx = spot.x - event.getX(), dy = spot.y - event.getY();
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = spot;
            }
        }
        if (nearest != null) {
            selected = nearest.colour;
            for (f_2 listener : t) {
                listener.a(selected);
            }
            invalidate();
        }
        return true;
    }
}
