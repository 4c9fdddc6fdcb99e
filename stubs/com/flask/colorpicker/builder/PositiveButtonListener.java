/* Stand-in for the colour picker library under the names the app calls: the OK button that hands on the chosen colour. */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public class PositiveButtonListener implements DialogInterface.OnClickListener {
    private final ColorPickerDialogBuilder builder;
    private final ColorPickerClickListener listener;

    public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.initialColor[0] = builder.colorPickerView.getSelectedColor();
        listener.onClick(dialog, builder.initialColor[0], builder.initialColor);
    }
}
