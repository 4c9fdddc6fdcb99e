/* Stand-in for the colour picker library under the names the app calls: the colour wheel renderer. */
package com.flask.colorpicker.renderer;

import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

/** Lays the wheel out as rings of spots: hue follows the angle, saturation the distance from the centre. */
public class ColorWheelRenderer {

    public static class Spot {
        public float x, y, radius;
        public int colour;
    }

    /** The renderer of a wheel type. */
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE type) {
        return new ColorWheelRenderer();
    }

    /** The spots of a wheel filling a width x height view, with density rings; flower spots grow outwards. */
    public List<Spot> spots(int width, int height, int density) {
        List<Spot> spots = new ArrayList<>();
        float step = Math.min(width, height) / 2f / density;
        for (int ring = 0; ring < density; ring++) {
            int count = Math.max(1, (int) (2 * Math.PI * ring));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                Spot spot = new Spot();
                spot.x = width / 2f + (float) Math.cos(angle) * ring * step;
                spot.y = height / 2f - (float) Math.sin(angle) * ring * step;
                spot.radius = step * (0.25f + 0.25f * ring / density);
                spot.colour = Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), ring / (float) (density - 1), 1f});
                spots.add(spot);
            }
        }
        return spots;
    }
}
