/*
 * Registered as a completion listener, it keeps SetImageActivity's preview playing in a loop; the
 * activity's videoPreview must already be set before playback ends.
 */
package app.video.listener;

import android.media.MediaPlayer;

import fenmeno.effect.photoss.VideoMagic.Activity.SetImageActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SetImageActivity activity;

    public VideoCompletionListener(SetImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Restart the preview when playback completes
     */
    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.videoPreview.start();
    }
}
