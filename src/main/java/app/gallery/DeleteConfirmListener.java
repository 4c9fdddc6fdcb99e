/*
 * Handles the answer from the delete dialog. On confirm it deletes the file, asks the media
 * scanner to rescan its path, drops the row from displayItems and restarts the gallery loader.
 * Either answer dismisses the dialog.
 */
package app.gallery;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import app.video.dialog.ConfirmDialog;

import java.io.File;

public class DeleteConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final  DeleteClickListener clickListener;
    public final  File file;
    
    public DeleteConfirmListener(DeleteClickListener deleteClickListener, File file2) {
        this.clickListener = deleteClickListener;
        this.file = file2;
    }

    @Override
    public void onConfirm(View view, Dialog dialog) {

        // A file already missing from disk skips both the deletion and the toasts, but the dialog
        // is still dismissed below.
        if (this.file.exists()) {

            if (this.file.delete()) {
                // The rescan lets the media store update its entry for the deleted path. The
                // loader with id 2 is then restarted so VideoGalleryFragment rebuilds both lists
                // from the store.
                MediaScannerConnection.scanFile(this.clickListener.adapter.fragment.getActivity(), new String[]{this.file.getAbsolutePath()}, new String[]{"image/*"}, new MediaScanListener(this));

                clickListener.adapter.fragment.displayItems.remove(clickListener.position);
                VideoGalleryFragment destinationfragment = clickListener.adapter.fragment;
                androidx.loader.app.LoaderManager.getInstance(destinationfragment).restartLoader(2, null, destinationfragment);

                Toast.makeText(this.clickListener.adapter.fragment.getActivity(),"Delete Sucessfully", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.clickListener.adapter.fragment.getActivity(),"Delete unsucess", Toast.LENGTH_LONG).show();
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onCancel(View view,Dialog dialog) {
        dialog.dismiss();
    }
}
