/*
 * On a dialog click, puts the edit activity's result image into the static ImageFiles.resultImage
 * field and shows a saving progress dialog. About 100 ms later it finishes the activity and
 * dismisses that dialog.
 */
package app.edit.tools;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;

import app.files.ImageFiles;
import fenmeno.effect.photoss.PhotoMagic.EditActivity;

public class SaveClickListener implements DialogInterface.OnClickListener {
    public final EditActivity activity;

    public SaveClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageFiles.resultImage = activity.getResultImage();
        activity.progressDialog =ProgressDialog.show(activity, "Please Wait", "Image is saving");
        // The Handler uses the current thread's looper, so the close step runs there after this
        // click handler has returned; the dialog is stored on the activity so the runnable can
        // reach it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
                activity.progressDialog.dismiss();
            }
        },100);
    }
}
