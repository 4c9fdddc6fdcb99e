/*
 * Dialog button handler that holds the effect activity but does nothing when clicked.
 */
package app.edit.tools;

import android.content.DialogInterface;

import fenmeno.effect.photoss.PhotoMagic.EffectActivity;

public class NoOpClickListener implements DialogInterface.OnClickListener {


    public final EffectActivity activity;

    public NoOpClickListener(EffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
