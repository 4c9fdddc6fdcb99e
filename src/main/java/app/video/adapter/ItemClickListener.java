/*
 * Click handler for one row of SelectImageAdapter: it passes the image at its stored position,
 * together with that position, to the adapter's selection listener.
 */
package app.video.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final SelectImageAdapter adapter;
    public final int position;

    public ItemClickListener(SelectImageAdapter selectImageAdapter, int i) {
        this.adapter = selectImageAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SelectImageAdapter selectImageAdapter = this.adapter;
        selectImageAdapter.listener.onImageSelected(selectImageAdapter.images.get(this.position), this.position);
    }
}
