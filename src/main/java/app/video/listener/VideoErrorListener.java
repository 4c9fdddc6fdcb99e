/*
 * Error listener for SetImageActivity's player that hides the progress bar. Returning false tells
 * MediaPlayer that the error was not handled, so MediaPlayer then calls the player's completion
 * listener.
 */
package app.video.listener;

import android.media.MediaPlayer;
import android.view.View;

import fenmeno.effect.photoss.VideoMagic.Activity.SetImageActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SetImageActivity activity;

    public VideoErrorListener(SetImageActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        /** Change the progressBar Visibility **/
        this.activity.progressBar.setVisibility(View.GONE);
        return false;
    }
}
