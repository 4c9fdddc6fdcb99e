/* Stand-in for the colour picker library under the names the app calls: the colour-changed callback. */
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
