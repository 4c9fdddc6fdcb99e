/*
 * Receives the callbacks of the FFmpeg run that builds the output video for SetImageActivity.
 * onProgress takes the time= value from each output line, divides it by the activity's duration
 * and shows the percent in progressText. onSuccess marks the preview as ready, and onFailure only
 * hides the progress bar. onFinish sends the file at outputPath to the media scanner, shows a
 * toast, then opens VideoViewActivity with that path, after an interstitial ad closes if one is
 * loaded, and finishes the activity.
 */
package app.video.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdHelper;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.google.android.gms.ads.AdListener;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Pattern;

import fenmeno.effect.photoss.VideoMagic.Activity.SetImageActivity;
import fenmeno.effect.photoss.VideoMagic.Activity.VideoViewActivity;

public class VideoCreateCallback extends ExecuteBinaryResponseHandler {
    public final SetImageActivity activity;
    public final TextView progressText;

    public VideoCreateCallback(SetImageActivity imageActivity, TextView textView) {
        this.activity = imageActivity;
        this.progressText = textView;
    }

    @Override
    public void onProgress(String str) {
        try {
            Scanner scanner = new Scanner(str);
            // The lookbehind takes the digits, colons and dots after time=, so "time=00:01:30.50"
            // yields "00:01:30.50"; a horizon of 0 searches the whole line.
            String timeText = scanner.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]*"), 0);
            if (timeText != null) {
                String[] split = timeText.split(":");
                // The elapsed time is computed in seconds, so duration must be in seconds too;
                // with 0 the percent would be infinite, so the text is left unchanged.
                if (this.activity.duration != 0) {
                    try {
                        int hours = Integer.parseInt(split[0]);
                        int minutes = Integer.parseInt(split[1]);
                        // For example, 00:01:30.50 gives 0*3600 + 1*60 + 30.5 = 90.5 seconds, and
                        // with a duration of 181 that is 50.0 percent.
                        float percent = ((((float) ((hours * 3600) + (minutes * 60))) + Float.parseFloat(split[2])) / this.activity.duration) * 100.0f;
                        // Clamped so that output running past the expected duration never shows
                        // more than 100.
                        if (percent > 100.0f) {
                            percent = 100.0f;
                        }
                        TextView textView = this.progressText;
                        StringBuilder sb = new StringBuilder();
                        // Truncated rather than rounded, so 49.9 shows as 49.
                        int pr = (int) percent;
                        if (percent > 100.0f) {
                            sb.append("Video Preparing");
                            sb.append(" (100");
                            sb.append("%)");
                        } else {
                            sb.append("Video Preparing (");
                            sb.append(pr);
                            sb.append("%)");
                        }
                        textView.setText(sb.toString());
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("=======PROGRESS======== ");
                        logBuilder.append(percent);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onFailure(String str) {
        // Only the spinner is hidden; previewReady keeps its earlier value.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String str) {
        // Tells the activity that the output file is complete.
        this.activity.previewReady = true;
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        File file = new File(this.activity.outputPath);
        // The scan broadcast adds the new file to the media store, so gallery apps can see it.
        this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        Toast.makeText(this.activity.getApplicationContext(), "Video Create Sucessfully", Toast.LENGTH_SHORT).show();
        /** If an interstitial ad is ready to show **/
        if (AdHelper.interstitialAd != null && AdHelper.interstitialAd.isLoaded()) {
            /** Show an interstitial ad **/
            AdHelper.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requests the next interstitial so one may be ready for a later video, then
                    // opens the player; finish removes this screen, so Back does not return to it.
                    AdHelper.loadInterstitialAd(VideoCreateCallback.this.activity);
                    Intent intent = new Intent(VideoCreateCallback.this.activity, VideoViewActivity.class);
                    intent.putExtra("adsBoolean", false);
                    intent.putExtra("VideoPath", VideoCreateCallback.this.activity.outputPath);
                    VideoCreateCallback.this.activity.startActivity(intent);
                    VideoCreateCallback.this.activity.finish();
                }

                // Other ad events are ignored, so navigation waits for the ad to close.
                @Override
                public void onAdFailedToLoad(int i) {}

                @Override
                public void onAdLeftApplication() {}

                @Override
                public void onAdLoaded() {}

                @Override
                public void onAdOpened() {}

                @Override
                public void onAdImpression() {}
            });
            AdHelper.interstitialAd.show();
        } else {
            // With no ad ready, one is requested for later and the app goes straight to the player
            // with the same extras as the ad-closed path.
            AdHelper.loadInterstitialAd(this.activity);
            Intent intent = new Intent(this.activity, VideoViewActivity.class);
            intent.putExtra("adsBoolean", false);
            intent.putExtra("VideoPath", this.activity.outputPath);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    @Override
    public void onStart() {
    }
}
