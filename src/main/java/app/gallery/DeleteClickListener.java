/*
 * Opens a confirm dialog that cannot be cancelled, for deleting the gallery file at one adapter
 * position, and hands that file to DeleteConfirmListener to do the deletion.
 */
package app.gallery;

import androidx.fragment.app.DialogFragment;

import android.view.View;

import app.video.dialog.ConfirmDialog;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final VideoGalleryFragment.VideoAdapter adapter;
    /**
     * The position captured when the row was bound; it indexes displayItems when the button is
     * clicked.
     */
    public final int position;

    public DeleteClickListener(VideoGalleryFragment.VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        File file = new File(this.adapter.fragment.displayItems.get(this.position));
        DialogFragment newInstance = new ConfirmDialog(new DeleteConfirmListener(this, file));
        newInstance.setCancelable(false);
        newInstance.show(this.adapter.fragment.getFragmentManager(), "");

    }
}
