/*
 * Full-screen pager over image files whose paths and start index arrive as the stringArrayList and
 * position extras. The title follows the current page's file name, and share, set-as and delete
 * act on viewPager.getCurrentItem(). Below API 24 the file is exposed as a file URI, otherwise
 * through FileProvider with read permission granted. Deleting removes the file, rescans its path,
 * drops it from imagePaths, rebuilds the adapter over the shorter list and closes the screen once
 * nothing is left. Leaving through onBackPressed reports RESULT_OK to the caller.
 */
package fenmeno.effect.photoss.Mycreation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.video.adapter.ImagePagerAdapter;
import app.video.dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;

import fenmeno.effect.photoss.R;

public class ImageViewrActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TextView titleText;
    public ImageView setAsButton;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ImageView backButton;
    /**
     * Start index from the intent, used only in onCreate; later code reads the pager's current
     * item instead.
     */
    public int position;
    /**
     * The list from the intent replaces this initial one; it is passed to each adapter and shrinks
     * on each delete.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();


    public ImagePagerAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the content view is created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewr);

        viewPager = (ViewPager)findViewById(R.id.vp_imageviewer);
        titleText = (TextView) findViewById(R.id.tv_songselect);
        setAsButton = (ImageView) findViewById(R.id.iv_set_as);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
        backButton = (ImageView) findViewById(R.id.mBtnback);

        imagePaths = getIntent().getStringArrayListExtra("stringArrayList");
        position = getIntent().getIntExtra("position" , 0);
        adapter = new ImagePagerAdapter(this, viewPager, imagePaths);
        // A failure while setting the adapter or the start page is logged, and the screen stays
        // open.
        try {
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is added only after setCurrentItem, so the first title is set here by hand.
        File file = new File(imagePaths.get(position));
        titleText.setText(file.getName());
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                File file = new File(imagePaths.get(position));
                titleText.setText(file.getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // Register the listener directly on the pager's listener list
        viewPager.addOnPageChangeListener(pageChangeListener);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                // Reads the pager's current item at tap time, so sharing follows swipes.
                File fileWithinMyDir = new File(imagePaths.get(viewPager.getCurrentItem()));
                Uri uri ;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    uri = Uri.fromFile(fileWithinMyDir);
                }else {
                    // From API 24 a content URI from FileProvider is used; the authority string
                    // must match the provider declared for the app, or getUriForFile throws.
                    uri = FileProvider.getUriForFile(getApplicationContext(), "fenmeno.effect.photoss.fileProvider", fileWithinMyDir);
                }
                shareIntent.setType("image/*");
                // Lets the receiving app read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(shareIntent);
            }
        });

        setAsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_ATTACH_DATA with a chooser lets the user pick an app to use the
                    // image, for example as wallpaper or a contact photo; the type is fixed to
                    // image/jpeg whatever the file's extension.
                    Intent myIntent = new Intent(Intent.ACTION_ATTACH_DATA);
                    myIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        myIntent.setDataAndType(Uri.fromFile(new File(imagePaths.get(viewPager.getCurrentItem()))), "image/jpeg");
                    } else {
                        myIntent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "fenmeno.effect.photoss.fileProvider", new File(imagePaths.get(viewPager.getCurrentItem()))), "image/jpeg");
                        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    }
                    myIntent.putExtra("mimeType", "image/jpeg");
                    startActivity(Intent.createChooser(myIntent, "Set as:"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured at tap time, so the dialog acts on the image shown when delete was
                // pressed even if the pager moves.
                final File imageFile = new File(imagePaths.get(viewPager.getCurrentItem()));
                DialogFragment confirmDialog = new ConfirmDialog(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(View rootView, Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View rootView, Dialog dialog) {
                        if (imageFile.exists()) {
                            if(imageFile . delete()) {

                                // Scanning the deleted path lets the media store drop its entry;
                                // the callback only logs.
                                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{imageFile.getAbsolutePath()}, new String[]{"image/*"},
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            public void onScanCompleted(String path, Uri uri) {
                                                Log.v("update File ==>> ", "file " + path + " was scanned seccessfully: " + uri);
                                            }
                                        });
                                imagePaths.remove(viewPager.getCurrentItem());
                                int currentItem = 0;

                                // getCurrentItem still reports the deleted index here. Example:
                                // with 4 images, delete index 1; the size becomes 3 and 2 > 1, so
                                // the pager stays at 1, which now holds the former index 2.
                                // Deleting index 3 of 4 fails 2 > 3, so the pager moves to 2, the
                                // new last item.
                                if (imagePaths.size() - 1 > viewPager.getCurrentItem()) {
                                    currentItem = viewPager.getCurrentItem();
                                    adapter = new ImagePagerAdapter(ImageViewrActivity.this, viewPager, imagePaths);
                                } else {
                                    currentItem = viewPager.getCurrentItem() - 1;
                                    adapter = new ImagePagerAdapter(ImageViewrActivity.this, viewPager, imagePaths);
                                }
                                // Setting a new adapter reloads the pages from the shorter list
                                // before the position is restored.
                                viewPager.setAdapter(adapter);
                                viewPager.setCurrentItem(currentItem);
                                if (!imagePaths.isEmpty()) {
                                    // Updates the title from the page now shown rather than
                                    // waiting for a page-change callback.
                                    pageChangeListener.onPageSelected(viewPager.getCurrentItem());
                                } else {
                                    // Nothing is left to show or act on, so the viewer closes.
                                    onBackPressed();
                                }
                                Toast.makeText(getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Delete unsucess", Toast.LENGTH_LONG).show();
                            }
                        }
                        dialog.dismiss();
                    }
                });
                // Back presses and outside taps cannot close it; it is dismissed in onCancel and
                // at the end of onConfirm.
                confirmDialog.setCancelable(false);
                confirmDialog.show(ImageViewrActivity.this.getSupportFragmentManager(), "");
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Does not call super: the back button, the system back key and an emptied list all come here,
     * so each sets RESULT_OK before finishing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
