/*
 * Exercises the template editing screen. A template folder copied from test resources into ZipData
 * is listed as picture slots, and a slot's picture is replaced through the chooser and
 * CropImageActivity. Save runs the real ffmpeg to render a video, whose duration, streams and
 * frame colours are then checked by running ffmpeg and ffprobe processes on the host. Each test
 * opens the activity through open, which idles the main looper so the slots are bound; pick and
 * saveAndWait drive the chooser, crop and save steps in the order the activity needs. The last
 * tests cover permission answers, a save whose ffmpeg binary is an empty file, and the progress
 * text parsed from ffmpeg log lines.
 */
package fenmeno.effect.photoss.VideoMagic.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import app.files.ImageFiles;
import app.video.listener.VideoCreateCallback;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Crope.CropImageActivity;
import fenmeno.effect.photoss.VideoMagic.Crope.CropView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetImageActivityTest {

    /**
     * Folder the template is copied into before each test; open passes it as the "filepath" extra.
     */
    private File template;

    /** Unpacks the test template into ZipData the way a download leaves it. */
    @Before
    public void unpackTemplate() throws Exception {
        // Locates the resource folder through its python.json, then copies every file in that
        // folder.
        File source = new File(getClass().getResource("/template/two_pictures/python.json").toURI()).getParentFile();
        template = new File(ImageFiles.getFolder(RuntimeEnvironment.getApplication(), "ZipData"), "two_pictures");
        template.mkdirs();
        for (File f : source.listFiles()) {
            // REPLACE_EXISTING lets the copy overwrite files left in the same folder by an earlier
            // test.
            Files.copy(f.toPath(), new File(template, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Both storage permissions are granted so the picker and save paths do not stop for a
        // dialog; one test denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    private SetImageActivity open(boolean nezEffect) {
        // "nezweffect" selects the template form; true is the overlay form covered by the nez
        // test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetImageActivity.class)
                .putExtra("filepath", template.getPath()).putExtra("nezweffect", nezEffect);
        SetImageActivity activity = Robolectric.buildActivity(SetImageActivity.class, intent).setup().get();
        // Idling runs the work posted during setup, so the list and its thumbnails are bound
        // before the tests read cells.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View cell(SetImageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mRvSelectImg);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out; both
        // slots of this template are laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean near(int colour, int r, int g, int b) {
        // A tolerance of 60 per channel absorbs JPEG and video compression shifts; for example,
        // red read back as (250, 8, 3) still counts as near (255, 0, 0).
        return Math.abs(Color.red(colour) - r) < 60 && Math.abs(Color.green(colour) - g) < 60 && Math.abs(Color.blue(colour) - b) < 60;
    }

    /** A JPEG the test makes: left half red, right half green. */
    private static File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Green fills the whole picture first, and clipping to the left half then limits the red
        // fill; for 96x64, columns 0 to 47 are red and 48 to 95 green.
        canvas.drawColor(Color.GREEN);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(Color.RED);
        File file = File.createTempFile("picked", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Taps slot 0 and answers the picker with the file; returns the crop request that follows. */
    private static Intent pick(SetImageActivity activity, File file) {
        cell(activity, 0).performClick();
        // The tap opens a chooser for result; answering it with the file URI makes the activity
        // start the crop for result, and that request is returned.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Saves, lets the real ffmpeg run, and returns the player intent. */
    private static Intent saveAndWait(SetImageActivity activity) throws Exception {
        // Drains the queue of started intents, so the peek after saving sees only the player
        // intent.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop the picker and crop requests
        }
        activity.findViewById(R.id.mTxtSave).performClick();
        // Polls up to 1200 times at 50 ms each, about 60 seconds, idling the main looper every
        // round so that callbacks posted there run; it stops as soon as an activity start is
        // queued.
        for (int i = 0; i < 1200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the activity's last permission request with the result for every permission asked. */
    private static void answerPermission(SetImageActivity activity, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Every permission asked gets the same result, and the array length matches the number of
        // permissions asked.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        // Calls the activity's callback directly instead of going through the system dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private static String run(String... command) throws Exception {
        // redirectErrorStream merges stderr into stdout, so one read drains both and the process
        // cannot block on a full error pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (InputStream in = process.getInputStream()) {
            // ISO-8859-1 maps every byte to one char and back, so raw pixel bytes survive the
            // String round trip in frameColour.
            String out = new String(in.readAllBytes(), "ISO-8859-1");
            process.waitFor();
            return out;
        }
    }

    /** The colour of the video at (24, 32), in its left half, at the given second. */
    private static int frameColour(String video, String second) throws Exception {
        // Seeks to the given second, takes one frame, crops a 2x2 block at x=24, y=32 and writes
        // it as raw RGB24, so the first three bytes are the top-left pixel's red, green and blue;
        // x=24 lies in the left half of a 96-wide frame.
        byte[] rgb = run("ffmpeg", "-v", "error", "-ss", second, "-i", video, "-frames:v", "1",
                "-vf", "crop=2:2:24:32", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").getBytes("ISO-8859-1");
        // Masking with 255 turns Java's signed bytes into the range 0 to 255.
        return Color.rgb(rgb[0] & 255, rgb[1] & 255, rgb[2] & 255);
    }

    private static void assertTwoSecondsWithSound(String video) throws Exception {
        // With csv=p=0, each stream's codec type and the format duration print as bare values; the
        // third whitespace-separated token is read as the duration, which holds when the video and
        // audio lines come first.
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type", "-of", "csv=p=0", video);
        assertTrue(probe, probe.contains("video") && probe.contains("audio"));
        double seconds = Double.parseDouble(probe.trim().split("\\s+")[2]);
        // Allows 0.15 s either way around the two-second length.
        assertEquals(2.0, seconds, 0.15);
    }

    @Test
    public void openingATemplateListsItsPictures() {
        SetImageActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.mRvSelectImg);
        // One slot for each of the template's two pictures.
        assertEquals(2, list.getAdapter().getItemCount());
        Bitmap first = ((BitmapDrawable) ((ImageView) cell(activity, 0).findViewById(R.id.mImgThumb)).getDrawable()).getBitmap();
        Bitmap second = ((BitmapDrawable) ((ImageView) cell(activity, 1).findViewById(R.id.mImgThumb)).getDrawable()).getBitmap();
        // Thumbnails are 96 wide; sampled at their centre (48, 32), the template's first picture
        // is blue and its second green.
        assertEquals(96, first.getWidth());
        assertTrue(near(first.getPixel(48, 32), 0, 0, 255));
        assertTrue(near(second.getPixel(48, 32), 0, 192, 0));
        // Save stays hidden until a picture has been replaced.
        assertEquals(View.GONE, activity.findViewById(R.id.mTxtSave).getVisibility());
    }

    @Test
    public void replacingAPictureGoesThroughTheCropScreenIntoItsSlot() throws Exception {
        SetImageActivity activity = open(false);
        // A 300x100 picture is wider than the slot's 96:64 shape, so the crop frame cannot cover
        // all of it.
        Intent cropRequest = pick(activity, picture(300, 100));
        assertEquals(CropImageActivity.class.getName(), cropRequest.getComponent().getClassName());
        // The crop request carries the slot's size, 96 by 64, as the aspect ratio, which is 3:2.
        assertEquals(96, cropRequest.getIntExtra("aspect_x", 0));
        assertEquals(64, cropRequest.getIntExtra("aspect_y", 0));

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        ShadowLooper.idleMainLooper();
        CropView view = crop.cropView;
        // drag the frame, which starts across both halves, all the way to the red left side
        Rect frame = view.crops.get(0).drawRect;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, frame.centerX(), frame.centerY(), 0));
        // A 1000-pixel move to the left is larger than the view, so the frame can only end up at
        // the left edge, over the red half.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, frame.centerX() - 1000, frame.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, frame.centerX() - 1000, frame.centerY(), 0));
        ShadowLooper.idleMainLooper();
        crop.findViewById(R.id.mBtnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());

        // Feeds the crop's result to the editor as if it came back under the original request.
        shadowOf(activity).receiveResult(cropRequest, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The crop for slot 0 is written to userdata/img0.jpg; the slot's entry then names that
        // path and no longer counts as internal.
        File slot = new File(ImageFiles.getFolder(activity, "userdata"), "img0.jpg");
        assertEquals(slot.getPath(), activity.images.get(0).getName());
        assertFalse(activity.images.get(0).isInternalPath());
        Bitmap cropped = BitmapFactory.decodeFile(slot.getPath());
        // 96 / 64 = 1.5, so the saved crop keeps the slot's shape.
        assertEquals(1.5, (double) cropped.getWidth() / cropped.getHeight(), 0.05);
        // The picture is 100 high, so a 3:2 frame is at most 150 wide, exactly the red half; red
        // at both edges shows the frame sits fully inside it.
        assertTrue(near(cropped.getPixel(2, cropped.getHeight() / 2), 255, 0, 0));
        assertTrue(near(cropped.getPixel(cropped.getWidth() - 3, cropped.getHeight() / 2), 255, 0, 0));
        Bitmap thumb = ((BitmapDrawable) ((ImageView) cell(activity, 0).findViewById(R.id.mImgThumb)).getDrawable()).getBitmap();
        // The slot's thumbnail shows the cropped bitmap at its full width.
        assertEquals(cropped.getWidth(), thumb.getWidth());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mTxtSave).getVisibility());
    }

    @Test
    public void saveRendersTheTemplateWithTheUsersPictureAndOpensThePlayer() throws Exception {
        SetImageActivity activity = open(false);
        File mine = picture(96, 64);
        // Answers the crop request directly with an "output" extra pointing at the picture,
        // skipping the crop screen; a 96x64 picture already fits the slot.
        shadowOf(activity).receiveResult(pick(activity, mine), Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(mine)));
        Intent player = saveAndWait(activity);
        // The waiting dialog last showed a progress text such as "Video Preparing (57%)".
        String progress = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mTxtWaitingMsg)).getText().toString();
        assertTrue(progress, progress.matches("Video Preparing \\(\\d+%\\)"));
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        String video = player.getStringExtra("VideoPath");
        // The player receives the same path the activity stored in outputPath.
        assertEquals(activity.outputPath, video);
        assertTwoSecondsWithSound(video);
        // the user's picture (its left half is red) for the first second, the template's green one after
        assertTrue(near(frameColour(video, "0.5"), 255, 0, 0));
        assertTrue(near(frameColour(video, "1.9"), 0, 192, 0));
        // The editor finishes once it has opened the player.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nezTemplateCutsAtFinalVideoAndPutsTheOverlayAfterTheStaticInputs() throws Exception {
        SetImageActivity activity = open(true);
        // Opening a nez template leaves full_transprant.png beside the template folder in ZipData.
        assertTrue(new File(template.getParentFile(), "full_transprant.png").exists());
        File mine = picture(96, 64);
        shadowOf(activity).receiveResult(pick(activity, mine), Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(mine)));
        // python.json's "i" graph reads the overlay as input 3 and has a chain past [final_video]
        // that breaks the run if kept; "-map 2:a" must still find the sound
        assertTwoSecondsWithSound(saveAndWait(activity).getStringExtra("VideoPath"));
    }

    @Test
    public void grantedPickerPermissionOpensThePickerAndASaveThatCannotRunLeavesNoWaitingDialog() throws Exception {
        // Permissions are denied at the start, so tapping a slot asks for them first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        SetImageActivity activity = open(false);
        cell(activity, 0).performClick();
        // Granting replays the tap, which opens the chooser.
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // a denied save renders nothing
        activity.findViewById(R.id.mTxtSave).performClick();
        // Denying the save request means no waiting dialog is ever created.
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        assertNull(ShadowDialog.getLatestDialog());
        // with permission but no ffmpeg ready, the waiting dialog goes and the user is told
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // An empty file at ffmpeg's path cannot run; deleting first makes createNewFile succeed
        // even if a real binary was there.
        File ffmpeg = new File(activity.getFilesDir(), "ffmpeg");
        ffmpeg.delete();
        ffmpeg.createNewFile();
        activity.findViewById(R.id.mTxtSave).performClick();
        // The dialog was created for the save and then dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressIsTheElapsedShareOfTheDuration() {
        SetImageActivity activity = open(false);
        TextView text = new TextView(activity);
        // The callback writes its progress into the given TextView and reads the activity's
        // duration.
        VideoCreateCallback callback = new VideoCreateCallback(activity, text);
        callback.onProgress("frame=   20 size=       1kB time=00:00:01.00 bitrate= 1.2kbits/s");
        // Before a duration is set, a progress line leaves the text empty.
        assertEquals("", text.getText().toString());
        // With a duration of 181 s, time 00:01:30.50 is 90.5 s, and 90.5 / 181 gives 50%.
        activity.duration = 181;
        callback.onProgress("frame=   20 size=       1kB time=00:01:30.50 bitrate= 1.2kbits/s");
        assertEquals("Video Preparing (50%)", text.getText().toString());
        // 190 s is past the 181 s duration, and the text shows 100%.
        callback.onProgress("frame=   90 size=       9kB time=00:03:10.00 bitrate= 1.2kbits/s");
        assertEquals("Video Preparing (100%)", text.getText().toString());
        // Lines whose time is N/A, or that have no time at all, leave the text as it was.
        callback.onProgress("frame=    0 size=N/A time=N/A bitrate=N/A");
        callback.onProgress("Stream #0:0 -> #0:0 (mjpeg (native) -> h264 (libx264))");
        assertEquals("Video Preparing (100%)", text.getText().toString());
    }
}
