/*
 * A DialogFragment that inflates the confirm layout and passes each button tap to the listener
 * given at construction. Each call gets the inflated view and the live dialog, so the listener
 * decides whether and how to dismiss it. The fragment's own click handlers do not dismiss it.
 */
package app.video.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import fenmeno.effect.photoss.R;

/**
 * Asks to confirm a delete; the listener gets the dialog's view and the dialog for either answer.
 */
public class ConfirmDialog extends DialogFragment {

    public interface ConfirmDialogListener {
        void onConfirm(View rootView, Dialog dialog);

        void onCancel(View rootView, Dialog dialog);
    }

    public ConfirmDialogListener listener;

    public ConfirmDialog(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_confirm, container, false);
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDialog() is read at tap time, so the listener gets the dialog that is on
                // screen when the button is pressed.
                listener.onConfirm(rootView, getDialog());
            }
        });
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(rootView, getDialog());
            }
        });
        return rootView;
    }
}
