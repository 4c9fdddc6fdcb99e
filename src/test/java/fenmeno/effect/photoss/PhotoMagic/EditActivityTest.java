/*
 * Robolectric tests that drive EditActivity with real clicks and touch events, then check the
 * drawing layers' pixels, the saved JPEG and the MediaStore rows. EditActivity keeps its layer,
 * mode, colour and brush size in static fields, and ImageFiles.resultImage is static too, so
 * @Before resets them all before every test. The helpers start the editor with a section key, send
 * touches and strokes, count painted pixels and answer dialogs. Several helpers are static and
 * EffectActivityTest reuses them. The main looper is idled after clicks so that posted work and
 * dialogs take effect before any assertion reads state.
 */
package fenmeno.effect.photoss.PhotoMagic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.edit.tools.SaveClickListener;
import app.files.ImageFiles;
import fenmeno.effect.photoss.Mycreation.MycreationActivity;
import fenmeno.effect.photoss.R;
import mediastore.MediaStoreProvider;

/**
 * Native graphics mode makes Bitmap and Canvas really draw, so the pixels these tests read back
 * hold what the views painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    /**
     * Fills the whole test photo, so any pixel left undrawn must read back as this colour.
     */
    static final int PHOTO = Color.rgb(90, 120, 150);
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void photoAndDefaults() {
        // Registers MediaStoreProvider under the "media" authority, so MediaStore inserts and
        // queries made by the app and these tests reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Set again for every test, because a save replaces resultImage with the edited picture
        // and some tests swap in other sizes.
        ImageFiles.resultImage = photo(300, 200);
        // Random colour on and brush size 7 are the defaults the line test's pixel offsets depend
        // on: 6 px off the stroke must stay clear at size 7.
        EditActivity.colorRandom = true;
        EditActivity.brushSize = 7;
    }

    /**
     * Makes an opaque ARGB_8888 bitmap filled with PHOTO.
     */
    static Bitmap photo(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        return photo;
    }

    /**
     * Starts the editor with its section key in the "unique_id" extra; setup() runs create, start
     * and resume, and idling runs posted work such as layout.
     */
    EditActivity start(String key) {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class,
                new Intent(app, EditActivity.class).putExtra("unique_id", key)).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Down and event time 0 and meta state 0; the event goes back to the pool after dispatch, so
     * no view may keep it.
     */
    static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger stroke from (20, y) to the right, in three moves of 40. */
    static void stroke(View view, float y) {
        touch(view, MotionEvent.ACTION_DOWN, 20, y);
        // Moves land at x = 60, 100 and 140, then the finger lifts at the last point.
        for (int x = 60; x <= 140; x += 40) {
            touch(view, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(view, MotionEvent.ACTION_UP, 140, y);
    }

    /**
     * Counts pixels with any alpha, which on a transparent layer is every painted pixel; a cleared
     * layer gives 0.
     */
    static int drawn(Bitmap layer) {
        int[] pixels = new int[layer.getWidth() * layer.getHeight()];
        layer.getPixels(pixels, 0, layer.getWidth(), 0, 0, layer.getWidth(), layer.getHeight());
        return (int) Arrays.stream(pixels).filter(p -> Color.alpha(p) > 0).count();
    }

    /**
     * Idles first so the dialog is showing, then clicks the given button (for example
     * BUTTON_POSITIVE), then idles again so work the listener posts has run.
     */
    static void answer(int button) {
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Compares only red, green and blue, each within 12, which absorbs JPEG error; for example
     * 0x5a7896 against 0x5e7590 differs by 4, 3 and 6 and passes.
     */
    static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual),
                Math.abs(Color.red(expected) - Color.red(actual)) <= 12
                        && Math.abs(Color.green(expected) - Color.green(actual)) <= 12
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 12);
    }

    /** Opens the colour picker with the given button, touches a colour of the wheel, presses OK; returns the colour. */
    public static int pickColour(View button) {
        button.performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's wheel is the first child of the dialog's custom view container.
        View wheel = ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // Draws the wheel into a bitmap so the test knows which colour lies under the point it
        // will touch.
        Bitmap seen = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(seen));
        // Starts on the middle row, three quarters across, and steps right until the pixel is
        // fully opaque, so the touch lands inside the wheel and not on a blended edge.
        int y = seen.getHeight() / 2, x = seen.getWidth() * 3 / 4;
        while (Color.alpha(seen.getPixel(x, y)) < 255) {
            x++;
        }
        // A single ACTION_DOWN is enough to choose the colour before OK is pressed.
        touch(wheel, MotionEvent.ACTION_DOWN, x, y);
        answer(DialogInterface.BUTTON_POSITIVE);
        return seen.getPixel(x, y);
    }

    @Test
    public void eachStickerModeStampsFramesWhereTheFingerMovesAndEraseAndResetClearThem() {
        // Row i of buttons holds the sticker button for keys[i], a button that must become visible
        // and one that must become invisible; modes[i] is the buttonValue it must set.
        String[] keys = {"nature", "hearts", "circle", "stars", "randoms"};
        int[][] buttons = {{R.id.nature2btn, R.id.nature2btndone, R.id.nature1btndone}, {R.id.heart2btn, R.id.heart2btndone, R.id.heart1btndone},
                {R.id.circle2btn, R.id.circle2btndone, R.id.circle1btndone}, {R.id.star2btn, R.id.star2btndone, R.id.star1btndone},
                {R.id.random2btn, R.id.random2btndone, R.id.random1btndone}};
        int[] modes = {1, 6, 2, 10, 12};
        for (int i = 0; i < keys.length; i++) {
            // A new editor for each key, but DrawView.bitmap and buttonValue are static, so they
            // are read after every start.
            EditActivity activity = start(keys[i]);
            activity.findViewById(buttons[i][0]).performClick();
            assertEquals(modes[i], DrawView.buttonValue);
            assertEquals(View.VISIBLE, activity.findViewById(buttons[i][1]).getVisibility());
            assertEquals(View.INVISIBLE, activity.findViewById(buttons[i][2]).getVisibility());

            DrawView view = activity.drawView;
            // A touch down stamps at once in every mode, so the finger's pixel is opaque straight
            // away.
            touch(view, MotionEvent.ACTION_DOWN, 40, 40);
            assertEquals(255, Color.alpha(DrawView.bitmap.getPixel(40, 40)));
            int first = drawn(DrawView.bitmap);
            // Some modes pick a frame at random and may skip a move, so the finger goes on until a
            // stamp lands (a skip twenty times running is about one in a million).
            for (int step = 1; step <= 20 && drawn(DrawView.bitmap) == first; step++) {
                // Steps cap at 4, so the finger goes to (100, 75), (160, 110), (220, 145) and then
                // stays at (280, 180).
                touch(view, MotionEvent.ACTION_MOVE, 40 + 60 * Math.min(step, 4), 40 + 35 * Math.min(step, 4));
            }
            touch(view, MotionEvent.ACTION_UP, 280, 180);
            assertTrue(keys[i], drawn(DrawView.bitmap) > first);

            // In erase mode a touch down clears the layer under the finger, so the first stamp's
            // pixel turns transparent.
            activity.findViewById(R.id.errasebutton).performClick();
            touch(view, MotionEvent.ACTION_DOWN, 40, 40);
            assertEquals(0, Color.alpha(DrawView.bitmap.getPixel(40, 40)));
            activity.findViewById(R.id.resetbutton).performClick();
            assertEquals(0, drawn(DrawView.bitmap));
        }
    }

    @Test
    public void lineBrushDrawsInRandomOrPickedColourAtTheSeekBarSizeThenEraseAndReset() {
        EditActivity activity = start("line");
        Linedraw line = activity.lineDrawView;
        // Selects the line brush before any stroke.
        activity.findViewById(R.id.line1btn).performClick();
        stroke(line, 50);
        // x = 60 lies on the first move segment, where the stroke is drawn in the colour chosen at
        // random.
        int random = line.displayBitmap.getPixel(60, 50);
        assertTrue(Integer.toHexString(random), Arrays.stream(line.colors).anyMatch(c -> c == random));

        SwitchCompat randomSwitch = activity.findViewById(R.id.colorswitchrandom);
        // Picking a colour must switch random colour off, so the next stroke uses exactly the
        // picked colour.
        int picked = pickColour(activity.findViewById(R.id.colorchangerbutton));
        assertFalse(randomSwitch.isChecked());
        stroke(line, 100);
        assertEquals(picked, line.displayBitmap.getPixel(60, 100));
        // With brush size 7, a point 6 px below the stroke's centre stays transparent.
        assertEquals(0, Color.alpha(line.displayBitmap.getPixel(60, 106)));

        activity.findViewById(R.id.linesizebutton).performClick();
        SeekBar seekBar = activity.findViewById(R.id.seek);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // Progress 20 widens the line, so 8 px off the centre is painted while 12 px off stays
        // clear.
        seekBar.setProgress(20);
        stroke(line, 150);
        assertEquals(picked, line.displayBitmap.getPixel(60, 158));
        assertEquals(0, Color.alpha(line.displayBitmap.getPixel(60, 162)));

        activity.findViewById(R.id.errasebutton).performClick();
        // Erasing along the first line clears it but leaves the y = 100 line, so erase works only
        // under the finger.
        stroke(line, 50);
        assertEquals(0, Color.alpha(line.displayBitmap.getPixel(60, 50)));
        assertEquals(picked, line.displayBitmap.getPixel(60, 100));
        activity.findViewById(R.id.resetbutton).performClick();
        assertEquals(0, drawn(line.displayBitmap));
    }

    @Test
    public void exitAndSaveDialogsSaveTheScreenPictureAsJpegAndOpenThePhotosTab() {
        EditActivity activity = start("nature");
        // flower1's frame has a fixed size, so the stamp covers the finger
        activity.findViewById(R.id.nature9btn).performClick();
        touch(activity.drawView, MotionEvent.ACTION_DOWN, 40, 40);
        // The first positive answer leads on to a second dialog, and that dialog's positive answer
        // saves.
        activity.findViewById(R.id.morebtn).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        // 500 ms lets the posted save and the start of the photos tab run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MycreationActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_image", false));
        // The extra is a file URI; its path is the saved file on disk.
        File saved = new File(Uri.parse(started.getStringExtra("imageToShare-uri")).getPath());
        assertEquals(ImageFiles.getSaveFolder(app), saved.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The saved picture is the size of the main view, not of the photo.
        View screen = activity.findViewById(R.id.mainview);
        assertEquals(screen.getWidth(), picture.getWidth());
        assertEquals(screen.getHeight(), picture.getHeight());
        assertNear(DrawView.bitmap.getPixel(40, 40), picture.getPixel(40, 40));
        // (250, 150) is away from the stamp, so the photo shows through; JPEG needs the near
        // match.
        assertNear(PHOTO, picture.getPixel(250, 150));
        // Exactly one MediaStore row must carry the saved file's path in its _data column.
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "_data = ?", new String[]{saved.getAbsolutePath()}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    /** Puts a file where the save folder should be, so that no save can write. */
    static void blockSaveFolder() throws Exception {
        File folder = ImageFiles.getSaveFolder(RuntimeEnvironment.getApplication());
        // File.delete() succeeds only on an existing, empty folder, so the assertion needs that
        // folder; createNewFile() then leaves a plain file with the same name.
        assertTrue(folder.delete() && folder.createNewFile());
    }

    /** After a save click: nothing opened, the user told, no MediaStore row. */
    static void assertNothingSaved(Activity activity) {
        // Gives the save the same 500 ms as a good save gets, so a late activity start or toast
        // would be seen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Counts all image rows, not only one path, because a failed save has no file path to look
        // for.
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void aSaveThatCannotWriteRegistersNothingAndSaysSo() throws Exception {
        // The folder is blocked before the editor starts, so the editor's first save attempt
        // already fails.
        blockSaveFolder();
        EditActivity activity = start("nature");
        activity.findViewById(R.id.donebutton).performClick();
        assertNothingSaved(activity);
    }

    @Test
    public void saveClickListenerHandsTheEditedPictureOnAndClosesTheEditor() {
        EditActivity activity = start("hearts");
        // Hearts mode stamps under a touch down, so the layer has content at (40, 40).
        touch(activity.drawView, MotionEvent.ACTION_DOWN, 40, 40);
        // The listener is called directly with a null dialog; onClick must cope without one.
        new SaveClickListener(activity).onClick(null, DialogInterface.BUTTON_POSITIVE);
        Bitmap result = ImageFiles.resultImage;
        assertEquals(activity.findViewById(R.id.mainview).getWidth(), result.getWidth());
        // resultImage holds the composite without JPEG loss, so the pixels match exactly: the
        // stamp at (40, 40) and the photo at (250, 150).
        assertEquals(DrawView.bitmap.getPixel(40, 40), result.getPixel(40, 40));
        assertEquals(PHOTO, result.getPixel(250, 150));
        // The progress dialog shows as soon as the click returns; closing the editor and
        // dismissing it happen after 100 ms of looper time.
        assertTrue(activity.progressDialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void brushStampsOnlyOnceTheFingerGainsMoreThanTheGateFromTheLastStamp() {
        EditActivity activity = start("nature");
        activity.findViewById(R.id.nature9btn).performClick();
        DrawView view = activity.drawView;
        touch(view, MotionEvent.ACTION_DOWN, 30, 30);
        // mode 3 stamps its 80 px frame once x or y gains more than 40 + 50 over the last stamp (0, 0 at first)
        touch(view, MotionEvent.ACTION_MOVE, 85, 85);
        assertEquals(0, Color.alpha(DrawView.bitmap.getPixel(85, 85)));
        touch(view, MotionEvent.ACTION_MOVE, 100, 85);
        assertEquals(255, Color.alpha(DrawView.bitmap.getPixel(100, 85)));
        // x gains 85 and y falls, so no stamp; next, y = 180 gains 95 over 85 and stamps.
        touch(view, MotionEvent.ACTION_MOVE, 185, 40);
        assertEquals(0, Color.alpha(DrawView.bitmap.getPixel(185, 40)));
        touch(view, MotionEvent.ACTION_MOVE, 40, 180);
        assertEquals(255, Color.alpha(DrawView.bitmap.getPixel(40, 180)));
        // moving only left or up never passes
        touch(view, MotionEvent.ACTION_MOVE, 40, 100);
        assertEquals(0, Color.alpha(DrawView.bitmap.getPixel(40, 100)));
    }

    @Test
    public void editorFitsThePictureInTheAreaItsModeLeavesFree() {
        // A 300 x 600 photo keeps its 1 : 2 ratio: stars leaves room for 135 x 270 and line for
        // 120 x 240.
        ImageFiles.resultImage = photo(300, 600);
        assertSize(135, 270, start("stars"));
        assertSize(120, 240, start("line"));
        // A 100 x 50 photo is enlarged to fill the 310 px width, giving 310 x 155.
        ImageFiles.resultImage = photo(100, 50);
        assertSize(310, 155, start("nature"));
    }

    /**
     * Reads the image view's laid-out size, so it needs the looper idled by start().
     */
    static void assertSize(int width, int height, EditActivity activity) {
        assertEquals(width, activity.userImageView.getWidth());
        assertEquals(height, activity.userImageView.getHeight());
    }
}
