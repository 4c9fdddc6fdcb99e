/*
 * Dialog button handler that finishes the given edit activity on any click, whatever button was
 * pressed.
 */
package app.edit.tools;

import android.content.DialogInterface;

import fenmeno.effect.photoss.PhotoMagic.EditActivity;

public class FinishEditClickListener implements DialogInterface.OnClickListener {

    public final EditActivity activity;

    public FinishEditClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
