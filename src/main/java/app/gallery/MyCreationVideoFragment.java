/*
 * Lists the videos saved by the app in a two-column staggered grid. onCreateView sets up the list,
 * adapter and a native ad, then starts loader 1. onCreateLoader queries external video media for
 * paths that contain the save folder, newest first. onLoadFinished rebuilds the shared items list
 * from the cursor, keeping only files that exist directly in that folder, and notifies the
 * adapter. The adapter reads the same list, sizes each thumbnail from the video's height-to-width
 * ratio, and a tap opens the video viewer.
 */
package app.gallery;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import app.ads.AdHelper;
import app.files.ImageFiles;
import app.video.decoration.SpacingItemDecoration;
import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Activity.VideoViewActivity;
import fenmeno.effect.photoss.VideoMagic.Extera.DynamicHeightImageView;

public class MyCreationVideoFragment extends Fragment implements androidx.loader.app.LoaderManager.LoaderCallbacks {
    public VideoAdapter adapter;
    public ArrayList<VideoItem> items ;
    /**
     * Two vertical columns, where each cell keeps its own height, so cells with different ratios
     * do not line up in rows.
     */
    public StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

    public MyCreationVideoFragment() {

        this.items = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mycreation_video, container, false);
        RecyclerView recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        recycleview.addItemDecoration(new SpacingItemDecoration(12));
        recycleview.setLayoutManager(this.layoutManager);
        VideoAdapter videoAdapter = new VideoAdapter();
        this.adapter = videoAdapter;
        recycleview.setAdapter(videoAdapter);

        AdHelper.loadNativeAd(getActivity(),(LinearLayout) view.findViewById(R.id.lv_nativeads),true);

        // Id 1 must match the check in onLoadFinished; any other id would leave the grid empty.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(1, null, this);
        return view;
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        if (loader.getId() == 1) {
            // A new list replaces the old one on each load, so reloads do not duplicate rows; the
            // adapter reads the field through the outer instance and so sees the new list.
            this.items = new ArrayList();
            MyApplicationClass.showProgressDialog(getActivity());
            try {
                cursor.moveToFirst();
                try {
                    do {
                        // Each row has its own catch, so a bad row is logged and skipped while
                        // later rows still load.
                        try {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            File file = new File(path);
                            // The query matches the folder path anywhere in _data, so this
                            // case-insensitive check on the parent folder drops files in nested
                            // folders such as save/sub/clip.mp4.
                            if (file.getParentFile().getAbsolutePath().equalsIgnoreCase(ImageFiles.getSaveFolder(getActivity()).getAbsolutePath())) {
                                try {
                                    if (file.exists()) {
                                        try {
                                            int width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                                            int height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                                            // The name drops the last four characters, so
                                            // "clip.mp4" becomes "clip"; note the constructor
                                            // takes height before width.
                                            this.items.add(new VideoItem(file.getAbsolutePath(), file.getName().substring(0, file.getName().length() - 4), height, width));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                } catch (Exception ex2) {
                                    ex2.printStackTrace();
                                }
                            }
                        } catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                } catch (Exception ex5) {
                    ex5.printStackTrace();
                }
                try {
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ex4) {
                ex4.printStackTrace();
            }
            // Reached even when loading fails, because every exception above is caught, so the
            // progress dialog shown at the start is always closed.
            MyApplicationClass.progressDialog.dismiss();
        }
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int cmd, Bundle bundle) {
        // Sorts newest first by date added.
        String order = "date_added DESC";
        String selection = "(_data LIKE ?)";
        // Surrounding the path with % lets LIKE match the folder path as a substring of each file
        // path.
        String[] selectionArgs = new String[]{"%" + ImageFiles.getSaveFolder(getActivity()).getAbsolutePath() + "%"};
        return new androidx.loader.content.CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, order);
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {
    }

    //Custom cursor bean
    public class VideoItem {
        public String path;
        public String name;
        public int height;
        public int width;

        public VideoItem(String addres, String name, int height, int width) {
            this.path = addres;
            this.name = name;
            this.height = height;
            this.width = width;
        }
    }

    public class VideoAdapter extends RecyclerView.Adapter {


        @Override
        public int getItemCount() {
            return MyCreationVideoFragment.this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoHolder videoholder = (VideoHolder) holder;
            VideoItem itemt = (VideoItem) MyCreationVideoFragment.this.items.get(position);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoholder.image.getLayoutParams();
            // Height over width: a 1920 by 1080 video gives 0.5625, so a 300-pixel-wide cell gets
            // a height of 168.
            Float ratio = Float.valueOf(((float) itemt.height) / ((float) itemt.width));
            params.height = (int) (Float.valueOf(ratio.floatValue()).floatValue() * ((float) params.width));
            videoholder.image.setLayoutParams(params);
            videoholder.label.setText(itemt.name);
            // Only an exact ratio of 0.5833333f changes, to 0.7033333f, and only for the view's
            // ratio; the layout height above was already set from the unchanged value.
            if (ratio == 0.5833333f) {
                ratio = 0.7033333f;
            }
            videoholder.image.setRatio(ratio.floatValue());
            FragmentActivity context = MyCreationVideoFragment.this.getActivity();
            // Glide loads from the file path into the cell, tied to the activity's lifecycle.
            com.bumptech.glide.Glide.with(context).load(itemt.path).into(videoholder.image);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // With a null parent, the root's layout_ attributes from XML are not applied at
            // inflation.
            View convertView = LayoutInflater.from(MyCreationVideoFragment.this.getActivity()).inflate(R.layout.resizable_grid_item, null);
            VideoHolder holder = new VideoHolder(convertView);
            holder.image = (DynamicHeightImageView) convertView.findViewById(R.id.dynamic_height_image_view);
            holder.label = (TextView) convertView.findViewById(R.id.item_position_view);
            holder.card = (CardView) convertView.findViewById(R.id.cardview);
            convertView.setTag(holder);
            return holder;
        }

        public class VideoHolder extends RecyclerView.ViewHolder {
            public DynamicHeightImageView image;
            public TextView label;
            public CardView card;

            public VideoHolder(View view) {
                super(view);
                // The listener is set once per holder, not on each bind, so the row is looked up
                // when the tap happens.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyCreationVideoFragment.this.getContext(), VideoViewActivity.class);
                        intent.putExtra("adsBoolean", false);
                        // getAdapterPosition gives the row's position at click time, so the path
                        // matches the tapped cell even after the list has changed.
                        intent.putExtra("VideoPath", ((VideoItem) MyCreationVideoFragment.this.items.get(VideoHolder.this.getAdapterPosition())).path);
                        MyCreationVideoFragment.this.startActivityForResult(intent, 545);
                    }
                });
            }
        }
    }
}
