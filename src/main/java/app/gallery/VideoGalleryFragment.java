/*
 * Shows the app's saved images in a two-column grid with one full-width native ad cell. A
 * CursorLoader with id 2 queries the media store for images under ImageFiles.getSaveFolder.
 * onLoadFinished then rebuilds two lists: filePaths holds only paths, and displayItems holds the
 * same paths plus a null at index 2 that marks the ad cell. The adapter and the span lookup read
 * displayItems, and a tap maps back into filePaths to open the viewer. Deletion goes through
 * DeleteClickListener and DeleteConfirmListener, which remove the row and restart the same loader.
 */
package app.gallery;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdHelper;
import app.video.decoration.SpacingItemDecoration;

import app.files.ImageFiles;

import java.io.File;
import java.util.ArrayList;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.Mycreation.ImageViewrActivity;
import fenmeno.effect.photoss.R;

public class VideoGalleryFragment extends Fragment implements androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Image paths in loader order, newest first; the whole list is passed to the viewer activity.
     */
    public ArrayList<String> filePaths= new ArrayList<>();
    /**
     * filePaths plus a null ad marker at index 2 when there are more than two images; every
     * adapter position indexes this list.
     */
    public ArrayList<String> displayItems= new ArrayList<>();
    public VideoAdapter adapter;

    public VideoGalleryFragment() {
        new StaggeredGridLayoutManager(2, 1);
    }



    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Selects every image whose _data path contains the save folder path, newest first. LIKE
        // with % on both sides also matches subfolders, so onLoadFinished keeps only files whose
        // parent is exactly the save folder.
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "(_data LIKE ?)", new String[]{"%" + ImageFiles.getSaveFolder(getActivity()).getAbsolutePath() + "%"}, "date_added DESC");
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
         // 2 is the loader id passed to initLoader at view creation and to the reload after a
         // delete.
         if (cursorLoader.getId() == 2) {
            // New lists are built on each load, and the adapter reads them through the fragment
            // fields, so it sees them after notifyDataSetChanged.
            this.filePaths = new ArrayList<>();
            this.displayItems = new ArrayList<>();
             MyApplicationClass.showProgressDialog(getActivity());
            try {
                // With an empty cursor moveToFirst fails, but the do-while still runs once. The
                // read throws inside the innermost try, nothing is added, and moveToNext ends the
                // loop.
                cursor.moveToFirst();
                try {
                    do {
                        try {
                            String fullram = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            File newfile = new File(fullram);
                            System.out.println( " ===== >>>>>  " +   newfile.getParentFile().getAbsolutePath());
                            // A case-insensitive exact match on the parent folder, which drops the
                            // subfolder rows the LIKE query lets through.
                            if (newfile.getParentFile().getAbsolutePath().equalsIgnoreCase(ImageFiles.getSaveFolder(getActivity()).getAbsolutePath())) {
                                try {
                                    if (newfile.exists()) {
                                        try {
                                            // These reads add a file only if the row has width and
                                            // height columns, since getColumnIndexOrThrow throws
                                            // when a column is missing and the catch skips the
                                            // add.
                                            cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                                            cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                                            filePaths.add(newfile.getAbsolutePath());
                                            displayItems.add(newfile.getAbsolutePath());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                try {
                    // A null entry marks the native ad slot
                    if (filePaths.size() > 2) {
                        if (displayItems.get(2) != null) {
                            displayItems.add(2, null);
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            // Every step above catches its own exceptions, so the dialog opened at the start of
            // the load is always reached and dismissed here.
            MyApplicationClass.progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mycreation_video, container, false);

        RecyclerView recycleview = (RecyclerView)rootView.findViewById(R.id.recycleview);
        recycleview.addItemDecoration(new SpacingItemDecoration(12));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The null ad marker spans both columns, giving it a full row; any other index, or one
        // outside the list, takes a single column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                try {
                    if (VideoGalleryFragment.this.displayItems.get(i) == null) {
                        return 2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }
        });
         recycleview.setLayoutManager(gridLayoutManager);
        adapter = new VideoAdapter();
        recycleview.setAdapter(adapter);
        // Id 2 must match the id checked in onLoadFinished and the one restarted after a delete.
        // initLoader reuses an existing loader with that id when the view is recreated.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(2, null, this);
        return rootView;
    }

    public class VideoAdapter extends RecyclerView.Adapter<  RecyclerView.ViewHolder> {
        /**
         * DeleteClickListener and DeleteConfirmListener reach this fragment's lists and loader
         * through this field.
         */
        final VideoGalleryFragment fragment = VideoGalleryFragment.this;

        public VideoAdapter() {
        }

        public class VideoViewHolder extends  RecyclerView.ViewHolder {
            public  CardView cardView;
            public  ImageView thumbnail;
            public  ImageView deleteButton;
            public  ImageView shareButton;
            public VideoViewHolder(View itemView) {
                super(itemView);
                cardView = (CardView) itemView.findViewById(R.id.cardview);
                // The card height is (screen height in px minus 12dp) / 2.5. If dpToPx(12) gave 36
                // on a screen 1920 px tall, the result is (1920 - 36) / 2.5 = 753.6, truncated to
                // 753 px.
                int px = MyApplicationClass.dpToPx(12);
                double d = (double) (itemView.getResources().getDisplayMetrics().heightPixels - px);
                cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (d / 2.5d)));

                 thumbnail = (ImageView) itemView.findViewById(R.id.dynamic_height_image_view);
                 deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
                 shareButton = (ImageView) itemView.findViewById(R.id.iv_share);
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        int adapterPosition = getAdapterPosition();
                        // Items after the ad slot at index 2 sit one lower in filePaths
                        int itemAdapterIndex = adapterPosition;
                        // With the ad slot present, tapping adapter position 4 opens filePaths
                        // index 3. With two or fewer images there is no slot, and no position
                        // reaches 2.
                        if (adapterPosition >= 2) {
                            itemAdapterIndex--;
                        }

                        Intent intent = new Intent(VideoGalleryFragment.this.getContext(), ImageViewrActivity.class);
                        // The viewer receives the whole list and a start index, so it can page
                        // through every image; the list holds no ad marker.
                        intent.putExtra("stringArrayList", filePaths);
                        intent.putExtra("position", itemAdapterIndex);
                        VideoGalleryFragment.this.startActivityForResult(intent, 545);
                    }
                });
            }
        }

        @Override
        public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // View type 1 is the ad slot reported by getItemViewType, and any other type gets a file card.
            if (viewType != 1) {
                // File cards are inflated with no parent, while the ad cell uses viewGroup for its
                // layout params without attaching to it.
                return new VideoViewHolder(LayoutInflater.from(VideoGalleryFragment.this.getActivity()).inflate(R.layout.resizable_grid_item1, null));
            }
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ad_place, viewGroup, false));
        }

        public class AdViewHolder extends  RecyclerView.ViewHolder {
            public LinearLayout container;

            public AdViewHolder(View itemView) {
                super(itemView);
                container = (LinearLayout) itemView.findViewById(R.id.lv_nativeads);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the ad marker that onLoadFinished inserts.
            if (VideoGalleryFragment.this.displayItems.get(position) == null) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            return VideoGalleryFragment.this.displayItems.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bind of the ad cell calls loadNativeAd with x true, which uses layout
            // native_ad1. Once AdHelper.nativeAd is set, the ad is rendered again rather than
            // requested again.
            if (getItemViewType(position) == 1) {
                 AdViewHolder adViewHolder = (AdViewHolder) holder;
                if (adViewHolder.container != null) {
                    AdHelper.loadNativeAd( VideoGalleryFragment.this.getActivity(), adViewHolder.container, true);
                }
            } else {
                final  VideoViewHolder adapterVideoViewHolder = (VideoViewHolder) holder;
                FragmentActivity activity = VideoGalleryFragment.this.getActivity();
                com.bumptech.glide.Glide.with(activity).load(VideoGalleryFragment.this.displayItems.get(position)).into(adapterVideoViewHolder.thumbnail);
                // The listener keeps the position from this bind, and DeleteConfirmListener later
                // uses it to remove the row from displayItems.
                adapterVideoViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

                adapterVideoViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int currentapiVersion = Build.VERSION.SDK_INT;
                        try {
                            if (currentapiVersion < 24) {

                                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(displayItems.get(position))));
                                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Create more amazing Photos to use now this app :- \nhttps://play.google.com/store/apps/details?id=fenmeno.effect.photoss");

                                VideoGalleryFragment.this.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                            } else {

                                // The authority must match a FileProvider declared for the app,
                                // and the file must lie under one of its configured paths, or
                                // getUriForFile fails.
                                Uri ContentUri = FileProvider.getUriForFile(VideoGalleryFragment.this.getActivity(), "fenmeno.effect.photoss.fileProvider", new File(displayItems.get(position)));

                                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, ContentUri);
                                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Create more amazing Photos to use now this app :- \nhttps://play.google.com/store/apps/details?id=fenmeno.effect.photoss");
                                VideoGalleryFragment.this.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                            }
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
