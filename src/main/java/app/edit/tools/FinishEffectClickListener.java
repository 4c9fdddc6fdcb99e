/*
 * Dialog button handler that finishes the given effect activity on any click, whatever button was
 * pressed.
 */
package app.edit.tools;

import android.content.DialogInterface;

import fenmeno.effect.photoss.PhotoMagic.EffectActivity;

public class FinishEffectClickListener implements DialogInterface.OnClickListener {

    public final EffectActivity activity;

    public FinishEffectClickListener(EffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
