/*
 * Home screen that sends four image buttons to the video list, a gallery image pick, the creations
 * screen shown after an interstitial ad, and the store rating page. On API 23 and up, each action
 * that needs storage first checks WRITE_EXTERNAL_STORAGE. When that permission is missing, the
 * action is recorded in pendingAction and the permission is requested with code 505, and
 * onRequestPermissionsResult replays the recorded action once it is granted. A picked image
 * (request 20) is decoded into the static ImageFiles.resultImage before CropActivity starts, and a
 * request 6709 result passes its output URI to Main2Activity. Startup also deletes the cache
 * directory and starts native and interstitial ad loads.
 */
package fenmeno.effect.photoss;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.AdHelper;

import app.files.ImageFiles;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import fenmeno.effect.photoss.Mycreation.MycreationActivity;
import fenmeno.effect.photoss.PhotoMagic.CropActivity;
import fenmeno.effect.photoss.PhotoMagic.Main2Activity;
import fenmeno.effect.photoss.VideoMagic.VideoListActivity;

public class DeshbordActivity extends AppCompatActivity {

    public ImageView videoButton;
    public ImageView photosButton;
    public ImageView albumsButton;
    public ImageView rateButton;
    // Screen to open once storage permission is granted: 1 video list, 2 photo picker, 3 my creations
    public int pendingAction = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deshbord);

        videoButton = (ImageView) findViewById(R.id.iv_magicvideo);
        photosButton = (ImageView) findViewById(R.id.iv_magicphotos);
        albumsButton = (ImageView) findViewById(R.id.iv_magicalbums);
        rateButton = (ImageView) findViewById(R.id.iv_rateas);

        try {
            // Deletes the cache directory's contents and then the directory itself; a thrown
            // exception is swallowed so it does not stop onCreate.
            deleteRecursively(getCacheDir());
        } catch (Exception e) {
        }

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions start at API 23 (M); below it the permission is granted at
                // install, so the list opens straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasStoragePermission(DeshbordActivity.this)) {
                        pendingAction = 1;
                        requestStoragePermission();
                    } else {
                        startActivity(new Intent(getApplicationContext(), VideoListActivity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), VideoListActivity.class));
                }
            }
        });

        photosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasStoragePermission(DeshbordActivity.this)) {
                        pendingAction = 2;
                        requestStoragePermission();
                        return;
                    } else {
                        intent = new Intent(Intent.ACTION_PICK);
                    }
                } else {
                    intent = new Intent(Intent.ACTION_PICK);
                }
                intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
                startActivityForResult(intent, 20);
            }
        });

        albumsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdHelper.interstitialAd is a shared static; the ad is shown only if it exists
                // and reports loaded, otherwise the screen opens at once in the else branch.
                InterstitialAd interstitialAd = AdHelper.interstitialAd;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // setAdListener replaces any listener set by an earlier tap, so only this
                    // tap's onAdClosed opens the next screen.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {

                        }

                        @Override
                        public void onAdImpression() {

                        }

                        @Override
                        public void onAdLeftApplication() {

                        }

                        // The creations screen opens only from this callback. The else branch
                        // below repeats the same steps when interstitialAd is null or isLoaded() returns
                        // false.
                        @Override
                        public void onAdClosed() {
                            AdHelper.loadInterstitialAd(DeshbordActivity.this);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!hasStoragePermission(DeshbordActivity.this)) {
                                    pendingAction = 3;
                                    requestStoragePermission();
                                } else {
                                    startActivity(new Intent(getApplicationContext(), MycreationActivity.class));
                                }
                            } else {
                                startActivity(new Intent(getApplicationContext(), MycreationActivity.class));
                            }
                        }

                        @Override
                        public void onAdOpened() {

                        }
                    });
                    // Opening the next screen waits until the user closes the ad; onAdClosed then
                    // runs the permission check.
                    interstitialAd.show();
                } else {
                    AdHelper.loadInterstitialAd(DeshbordActivity.this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!hasStoragePermission(DeshbordActivity.this)) {
                            pendingAction = 3;
                            requestStoragePermission();
                        } else {
                            startActivity(new Intent(getApplicationContext(), MycreationActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), MycreationActivity.class));
                    }
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        // Requests a native ad into the lv_nativeads container and calls the interstitial loader
        // once at startup, so an ad may be ready by the first creations tap.
        AdHelper.loadNativeAd(this, (LinearLayout) findViewById(R.id.lv_nativeads), true);
        AdHelper.loadInterstitialAd(this);
    }

    /**
     * Depth-first delete: children are removed before their folder, and the first child that
     * cannot be deleted stops the walk and returns false, leaving the remaining entries in place.
     * A plain file is deleted directly; null, or a path that is neither a file nor a directory,
     * returns false. Example: a dir holding a.txt and sub/b.txt deletes b.txt before sub and both
     * children before dir, then returns true.
     */
    public static boolean deleteRecursively(File folder) {
        if (folder != null && folder.isDirectory()) {
            for (String check : folder.list()) {
                if (!deleteRecursively(new File(folder, check))) {
                    return false;
                }
            }
            return folder.delete();
        } else {
            return folder != null && folder.isFile() && folder.delete();
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; the activity is passed in as the Context because the
     * method is static.
     */
    public static boolean hasStoragePermission(DeshbordActivity mDeshbordActivity) {
        return androidx.core.content.ContextCompat.checkSelfPermission(mDeshbordActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    public void requestStoragePermission() {
        // Request code 505 must equal the value checked in onRequestPermissionsResult, which
        // otherwise passes the result to super and replays nothing.
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 505);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 is the gallery pick; the chosen content URI is opened through the
        // ContentResolver and closed by try-with-resources.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The bitmap travels through the static field ImageFiles.resultImage rather than the Intent. If the
                // stream cannot be opened, CropActivity is not started.
                ImageFiles.resultImage = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Makes sure a MagicTouchEffect folder exists at the external storage root before the
            // crop screen opens.
            File f = new File(Environment.getExternalStorageDirectory(), "MagicTouchEffect");
            if (!f.exists()) {
                f.mkdirs();
                f.mkdir();
            }
            // No extras are attached; the decoded bitmap is held only in ImageFiles.resultImage.
            Intent def = new Intent(getApplicationContext(), CropActivity.class);
            startActivity(def);
        } else if (requestCode == 6709 && resultCode == RESULT_OK) {
            if (data==null){
                return;
            }
            // The 6709 result carries its output URI as a parcelable under
            // MediaStore.EXTRA_OUTPUT; it is handed to Main2Activity as the string extra
            // image_Uri.
            Uri resultUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if(resultUri.getPath()!=null)
            {
                Log.e("tag", String.valueOf(resultUri.getPath()));
                Intent intent =new Intent(getApplicationContext() , Main2Activity.class);
                intent.putExtra("image_Uri" , resultUri.toString());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 505) {
            // Other request codes go to the superclass, so results meant for it are still
            // delivered.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        try {
            // Only one permission is requested, so index 0 holds its result; an empty array from
            // an interrupted request throws and lands in the catch below.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Each branch repeats the navigation of the matching button, so a change to a
                // button's target must be made here too.
                if (pendingAction == 1) {
                    startActivity(new Intent(getApplicationContext(), VideoListActivity.class));
                } else if (pendingAction == 2) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
                    startActivityForResult(intent, 20);
                } else if (pendingAction == 3) {
                    startActivity(new Intent(getApplicationContext(), MycreationActivity.class));
                }
                // Cleared after a grant so that a later grant cannot reopen a stale screen.
                pendingAction = 0;
                return;
            }
            // On denial nothing more is asked until the user taps a button again, which asks
            // anew and sets pendingAction afresh.
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
