/*
 * Once SetImageActivity's media is prepared, it hides the progress bar. Only when playbackEnabled
 * is true does it also hide the play button and start the preview; otherwise the button is left as
 * it is.
 */
package app.video.listener;

import android.media.MediaPlayer;
import android.view.View;

import fenmeno.effect.photoss.VideoMagic.Activity.SetImageActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SetImageActivity activity;

    public VideoPreparedListener(SetImageActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mediaPlayer) {
        /** Change the progressBar Visibility **/
        this.activity.progressBar.setVisibility(View.GONE);
        if (this.activity.playbackEnabled) {
            this.activity.playButton.setVisibility(View.GONE);
            this.activity.videoPreview.start();
        }
    }
}
