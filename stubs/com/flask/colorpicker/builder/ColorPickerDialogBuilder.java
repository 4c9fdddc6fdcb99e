/* Stand-in for the colour picker library under the names the app calls: the colour picker dialog builder. */
package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/** builder is the dialog's builder, initialColor the initial colours ([0] is preselected). */
public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final Integer[] initialColor = new Integer[5];
    public final ColorPickerView colorPickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public AlertDialog build() {
        if (initialColor[0] != null) {
            colorPickerView.setSelectedColor(initialColor[0]);
        }
        builder.setView(colorPickerView);
        return builder.create();
    }
}
