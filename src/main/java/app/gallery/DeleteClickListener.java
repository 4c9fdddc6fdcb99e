package app.gallery;

import a.l.a.c_2;

import android.view.View;

import app.main.ui.video.dialog.ConfirmDialog;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final VideoGalleryFragment.VideoAdapter adapter;
    public final int position;

    public DeleteClickListener(VideoGalleryFragment.VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // position indexes displayItems, where index 2 may be the ad slot. Ad rows never get this
        // listener, so the entry here is a file path.
        File file = new File(this.adapter.fragment.displayItems.get(this.position));
        c_2 newInstance = new ConfirmDialog(new DeleteConfirmListener(this, file));
        newInstance.d(false);
        newInstance.a(this.adapter.fragment.s, "");

    }
}
