/* Stand-in for the colour picker library under the names the app calls: the colour wheel view. */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

import java.util.ArrayList;
import java.util.List;

/** Draws the wheel's colour spots; touching a spot selects its colour and tells the listeners. */
public class ColorPickerView extends View {

    /**
     * Only FLOWER exists in this stub, while the library's wheel types also include CIRCLE.
     */
    public enum WHEEL_TYPE { FLOWER }

    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorWheelRenderer renderer;
    private int density = 10;
    private int selected = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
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
        for (ColorWheelRenderer.Spot spot : renderer.spots(getWidth(), getHeight(), density)) {
            paint.setColor(spot.colour);
            canvas.drawCircle(spot.x, spot.y, spot.radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ColorWheelRenderer.Spot nearest = null;
        float best = Float.MAX_VALUE;
        for (ColorWheelRenderer.Spot spot : renderer.spots(getWidth(), getHeight(), density)) {
            float dx = spot.x - event.getX(), dy = spot.y - event.getY();
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = spot;
            }
        }
        if (nearest != null) {
            selected = nearest.colour;
            for (OnColorChangedListener listener : colorChangedListeners) {
                listener.onColorChanged(selected);
            }
            invalidate();
        }
        return true;
    }
}
