/*
 * Fills a RecyclerView with selectable images. Each row is inflated from cell_select_img, its
 * thumbnail is decoded from a file path, and a click goes through ItemClickListener to the
 * OnImageSelectedListener given to the constructor. An image marked as internal is read from
 * folderPath joined with its name, while any other image uses its name as the full path. The
 * constructor keeps the caller's list itself rather than a copy, so later changes to it show once
 * the adapter is notified.
 */
package app.video.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Models.Image;

/**
 * Shows the list of images to select from
 */
public class SelectImageAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<Image> images = new ArrayList<>();
    public LayoutInflater inflater;
    public OnImageSelectedListener listener;
    /**
     * Base folder, used only for images whose isInternalPath is true.
     */
    public String folderPath;

    public interface OnImageSelectedListener {
        /**
         * When the image is selected and the position is known of selected image**/
        void onImageSelected(Image image, int i);
    }

    /**
     * The thumbnail and select-button views are looked up once when the row is created, so binding
     * does not search the view tree again.
     */
    public class SelectImageHolder extends RecyclerView.ViewHolder {
        public View cellView;
        public ImageView thumbImage, selectButton;

        public SelectImageHolder(View view) {
            super(view);
            this.cellView = view;
            this.thumbImage = this.cellView.findViewById(R.id.mImgThumb);
            this.selectButton = this.cellView.findViewById(R.id.mImgSelectBtn);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates SelectImageHolder.
        SelectImageHolder holder = (SelectImageHolder) viewHolder;
        // decodeFile returns null for a missing or unreadable file, which clears the thumbnail
        // instead of leaving a recycled row's old picture.
        Bitmap bitmap = null;
        try {
            /** By using the "BitMapFactory" Class to set Image into the ImageView **/
            if (this.images.get(i).isInternalPath()) {
                Log.e("tag", this.folderPath + "/" + this.images.get(i).getName());
                // For example, folderPath "/data/images" and name "a.png" decode
                // "/data/images/a.png".
                bitmap = BitmapFactory.decodeFile(this.folderPath + "/" + this.images.get(i).getName());
            } else {
                Log.e("tag", String.valueOf(new File(this.images.get(i).getName())));
                bitmap = BitmapFactory.decodeFile(this.images.get(i).getName());
            }
            holder.thumbImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Decoding runs on the main thread for each bind; if an exception is thrown before
            // setImageBitmap, it is logged and the row is still bound and clickable.
            Log.e("tag", e.getMessage());
        }
        /** Set the ItemClickListener to the Image List  **/
        holder.cellView.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        /** Inflate the ItemView Layout from "cell_select_img.xml" **/
        View view = this.inflater.inflate(R.layout.cell_select_img, viewGroup, false);
        return new SelectImageHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    /**
     * The inflater comes from the activity, so rows are inflated with the activity's theme.
     */
    public SelectImageAdapter(Activity activity, String str, ArrayList<Image> arrayList, OnImageSelectedListener onImageSelectedListener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        this.images = arrayList;
        this.listener = onImageSelectedListener;
        this.folderPath = str;
    }
}
