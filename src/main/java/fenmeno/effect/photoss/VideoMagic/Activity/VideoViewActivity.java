/*
 * Plays a video file named by the launching intent, looping it, pausing on tap and resuming from a
 * play overlay, and lets the user share or delete that file. onCreate reads the intent extras,
 * points the VideoView at the path and wires every listener, while onResume and onPause start and
 * pause playback with the lifecycle. The caller gets RESULT_OK only after a successful delete and
 * RESULT_CANCELED from either back path. The "FlagBoolean" extra decides whether going back
 * finishes the activity directly or falls through to the default back handling.
 */
package fenmeno.effect.photoss.VideoMagic.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import java.io.File;

import app.video.dialog.ConfirmDialog;
import fenmeno.effect.photoss.R;

public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {


    public String videoPath;
    public VideoView videoView;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ImageView playButton;
    /**
     * When true, both the on-screen back button and the system back press call finish() instead of
     * the superclass back handling; it is filled from the "FlagBoolean" extra and stays false when
     * that extra is absent.
     */
    public Boolean finishOnBack = Boolean.valueOf(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        this.playButton = (ImageView) findViewById(R.id.iv_play);
        this.videoView = (VideoView) findViewById(R.id.video_view);
        this.shareButton = (ImageView) findViewById(R.id.iv_share);
        this.deleteButton = (ImageView) findViewById(R.id.iv_delete);
        // Precondition: the launching intent carries a "VideoPath" string extra; it is made
        // absolute once so that playback, sharing and deletion all build their File from the same
        // string.
        this.videoPath = new File(getIntent().getStringExtra("VideoPath")).getAbsolutePath();
        finishOnBack = Boolean.valueOf(getIntent().getBooleanExtra("FlagBoolean", false));
        getIntent().getBooleanExtra("adsBoolean", true);
        videoView.setVideoPath(videoPath);
        // Playback starts by itself as soon as the player is prepared, and the play overlay is
        // hidden so it only shows after a pause.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                VideoViewActivity.this.videoView.start();
                VideoViewActivity.this.playButton.setVisibility(View.GONE);

            }
        });
        // Restart playback when the video ends so it loops
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
                // The overlay is hidden again here so a loop restart never leaves it showing over
                // a playing video.
                playButton.setVisibility(View.GONE);

            }
        });
        this.videoView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap only acts while the video is playing; tapping a paused video does nothing,
                // and resuming goes through the play overlay instead.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setVisibility(View.VISIBLE);
                }
            }
        });
        this.playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                videoView.start();
                playButton.setVisibility(View.GONE);
            }
        });
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // RESULT_CANCELED is set before either branch, so the caller sees it even when
                // finish() is called directly; onBackPressed sets it again on the other path.
                VideoViewActivity.this.setResult(RESULT_CANCELED);
                if (VideoViewActivity.this.finishOnBack.booleanValue()) {
                    VideoViewActivity.this.finish();
                } else {
                    VideoViewActivity.this.onBackPressed();
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                try {
                    // Below API 24 the video is attached as a plain file URI; from 24 on the
                    // FileProvider branch below is used.
                    if (currentapiVersion < 24) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(VideoViewActivity.this.videoPath)));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Create more amazing video to use now this app :- \n".concat("https://play.google.com/store/apps/details?id=fenmeno.effect.photoss"));
                        VideoViewActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                    } else {
                        // From API 24 on, file:// URIs can't be shared, so go through the FileProvider
                        Uri photoURI = FileProvider.getUriForFile(VideoViewActivity.this, "fenmeno.effect.photoss.fileProvider", new File(VideoViewActivity.this.videoPath));
                        Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
                        shareIntent2.setType("video/*");
                        // Without this flag, the receiving app cannot open the content URI from
                        // the FileProvider.
                        shareIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent2.putExtra(Intent.EXTRA_STREAM, photoURI);
                        shareIntent2.putExtra(Intent.EXTRA_TEXT, "Create more amazing video to use now this app :- \n".concat("https://play.google.com/store/apps/details?id=fenmeno.effect.photoss"));
                        VideoViewActivity.this.startActivity(Intent.createChooser(shareIntent2, "Share Video using"));
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The File is made final so the dialog callbacks below, which run later, act on
                // the same path the user was viewing.
                final File file = new File(VideoViewActivity.this.videoPath);
                DialogFragment fragment = new ConfirmDialog(new ConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onCancel(View v, Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View v, Dialog dialog) {
                        // If the file is already gone, nothing is deleted, no toast appears and no
                        // result is set; the dialog just closes and the activity stays open.
                        if (file.exists()) {
                            if (file.delete()) {
                                // Scanning the now-missing path lets the media store update its
                                // entry for it; the callback only logs the path and URI it
                                // reports.
                                MediaScannerConnection.scanFile(VideoViewActivity.this.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {

                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.v("update File ==>> ", "file " + path + " was scanned seccessfully: " + uri);
                                    }
                                });
                                Toast.makeText(VideoViewActivity.this.getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                                // RESULT_OK is the only signal to the caller that the video was
                                // removed, since every back path reports RESULT_CANCELED.
                                VideoViewActivity.this.setResult(RESULT_OK);
                                VideoViewActivity.this.finish();
                            } else {
                                Toast.makeText(VideoViewActivity.this.getApplicationContext(), "Delete unsucess", Toast.LENGTH_LONG).show();
                            }
                        }
                        dialog.dismiss();
                    }
                });
                // The dialog cannot be dismissed by tapping outside or pressing back, so only its
                // own cancel or confirm buttons close it.
                fragment.setCancelable(false);
                fragment.show(VideoViewActivity.this.getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Playback is started again each time the activity returns to the foreground, undoing
            // the pause below; any exception is only logged.
            if (videoView != null)
            {
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        try {

            // Playback stops whenever the activity leaves the foreground so the video does not
            // keep running behind other screens.
            if (videoView != null) {
                videoView.pause();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        File file = new File(this.videoPath);

    }

    @Override
    public void onBackPressed() {
        // The system back press follows the same rule as the on-screen back button: the result is
        // cancelled, then finishOnBack picks between finishing directly and the default handling.
        setResult(RESULT_CANCELED);
        if (this.finishOnBack.booleanValue()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

}
