/*
 * Tests the video player screen on a saved video made by MycreationActivityTest's helpers.
 * Playback starts on prepare, a tap on the video pauses it, the play button resumes it, and
 * completion restarts it. Share sends a FileProvider URI with a read grant, and delete asks
 * through a dialog answered by the shared answer helper. A confirmed delete removes the file and
 * finishes with RESULT_OK; a cancelled one keeps the file, and back then finishes with
 * RESULT_CANCELED.
 */
package fenmeno.effect.photoss.VideoMagic.Activity;

import static fenmeno.effect.photoss.Mycreation.MycreationActivityTest.answer;
import static fenmeno.effect.photoss.Mycreation.MycreationActivityTest.savedVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import fenmeno.effect.photoss.R;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    /**
     * The application context, used to build intents and FileProvider URIs.
     */
    Context app = RuntimeEnvironment.getApplication();

    VideoViewActivity open(File video) {
        // "VideoPath" carries the absolute path that the player must load.
        Intent intent = new Intent(app, VideoViewActivity.class).putExtra("adsBoolean", false).putExtra("VideoPath", video.getAbsolutePath());
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    @Test
    public void playerLoopsPausesSharesAndDeletesWithResultOk() throws Exception {
        File video = savedVideo(app);
        VideoViewActivity activity = open(video);
        ShadowVideoView player = shadowOf(activity.videoView);
        assertEquals(video.getAbsolutePath(), player.getVideoPath());
        // The shadow never prepares media, so the test fires the prepared listener itself.
        player.getOnPreparedListener().onPrepared(null);
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.playButton.getVisibility());

        activity.videoView.performClick();
        assertFalse(activity.videoView.isPlaying());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        // A second tap on the paused video does not resume it; only the play button does.
        activity.videoView.performClick();
        assertFalse(activity.videoView.isPlaying());
        activity.playButton.performClick();
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.playButton.getVisibility());
        // Completion starts playback again, so the video loops.
        player.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.videoView.isPlaying());

        activity.shareButton.performClick();
        // Share is wrapped in a chooser; the actual share intent sits in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The authority must match the one the activity uses, or the URIs differ.
        assertEquals(FileProvider.getUriForFile(app, "fenmeno.effect.photoss.fileProvider", video), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        activity.deleteButton.performClick();
        answer(activity, R.id.btn_confirm);
        assertFalse(video.exists());
        // RESULT_OK tells the caller that a video was deleted.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledDeleteKeepsTheVideoAndBackReportsNothingDeleted() throws Exception {
        File video = savedVideo(app);
        VideoViewActivity activity = open(video);
        activity.deleteButton.performClick();
        answer(activity, R.id.btn_cancel);
        assertTrue(video.exists());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_back).performClick();
        // Back after a cancelled delete reports RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
