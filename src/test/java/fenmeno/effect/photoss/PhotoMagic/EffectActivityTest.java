/*
 * Robolectric tests of EffectActivity, which fits the photo to its free area as scaledBitmap and
 * lets a finger paint one of several effect bitmaps over it. Before each test a media provider is
 * registered and a striped photo is placed in ImageFiles.resultImage. start() idles the looper,
 * then waits until tintBitmap exists and the loading dialog is gone, so the effect bitmaps are
 * ready before any click. assertPaints strokes across the drawing view and checks the painted row
 * against a texture. The colour-picking, touch, tolerance and save-failure helpers come from
 * EditActivityTest.
 */
package fenmeno.effect.photoss.PhotoMagic;

import static android.os.Looper.getMainLooper;
import static fenmeno.effect.photoss.Mycreation.MycreationActivityTest.waitFor;
import static fenmeno.effect.photoss.PhotoMagic.EditActivityTest.assertNear;
import static fenmeno.effect.photoss.PhotoMagic.EditActivityTest.assertNothingSaved;
import static fenmeno.effect.photoss.PhotoMagic.EditActivityTest.blockSaveFolder;
import static fenmeno.effect.photoss.PhotoMagic.EditActivityTest.pickColour;
import static fenmeno.effect.photoss.PhotoMagic.EditActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import app.files.ImageFiles;
import bitmap.utils.tint.BitmapTinter;
import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.Mycreation.MycreationActivity;
import fenmeno.effect.photoss.R;
import mediastore.MediaStoreProvider;

/**
 * Native graphics mode makes the effect bitmaps and painted pixels real, so the texture
 * comparisons mean something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectActivityTest {

    @Before
    public void photo() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // 310 x 200 fits the free area as it is: 4 px stripes of two colours
        ImageFiles.resultImage = photo(310, 200, 4, Color.rgb(200, 60, 40), Color.rgb(30, 90, 220));
    }

    /**
     * Column x takes `one` when x / stripe is even: with stripe 4, columns 0–3 get `one` and 4–7
     * get `other`. A stripe wider than the photo gives one colour; a stripe of half the width
     * splits it into two halves.
     */
    static Bitmap photo(int width, int height, int stripe, int one, int other) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                photo.setPixel(x, y, x / stripe % 2 == 0 ? one : other);
            }
        }
        return photo;
    }

    static EffectActivity start() throws InterruptedException {
        EffectActivity activity = Robolectric.buildActivity(EffectActivity.class).setup().get();
        // 200 ms of looper time starts the effect work, and waitFor then polls until it is done.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> activity.tintBitmap != null && !MyApplicationClass.loadingDialog.isShowing());
        return activity;
    }

    /** A stroke along y = 100 paints the texture's pixels; returns how many samples differ from the photo. */
    static int assertPaints(EffectActivity activity, Bitmap texture) {
        DrawingView view = activity.drawingView;
        // The finger goes from x = 40 to 270 on row 100, with an ACTION_UP at the end.
        touch(view, MotionEvent.ACTION_DOWN, 40, 100);
        touch(view, MotionEvent.ACTION_MOVE, 150, 100);
        touch(view, MotionEvent.ACTION_MOVE, 270, 100);
        touch(view, MotionEvent.ACTION_UP, 270, 100);
        int changed = 0;
        // 35 samples from x = 70 to 240, away from the stroke's ends; each must match the texture
        // within 12 per channel.
        for (int x = 70; x <= 240; x += 5) {
            int painted = view.bitmap.getPixel(x, 100);
            assertNear(texture.getPixel(x, 100), painted);
            int photo = activity.scaledBitmap.getPixel(x, 100);
            // A sample counts as changed when red plus blue differ from the photo by more than 40;
            // green is ignored.
            changed += Math.abs(Color.red(photo) - Color.red(painted)) + Math.abs(Color.blue(photo) - Color.blue(painted)) > 40 ? 1 : 0;
        }
        return changed;
    }

    static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void eachRevealEffectPaintsItsTextureUnderTheFinger() throws Exception {
        EffectActivity activity = start();
        int[] buttons = {R.id.blureffectbtn, R.id.greyeffectbtn, R.id.engraveeffectbtn, R.id.snoweffectbtn, R.id.fleaeffectbtn,
                R.id.neoneffectbtn, R.id.oileffectbtn, R.id.sketcheffectbtn, R.id.tinteffectbtn};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // The array is built after each click, so each entry is the field's value at that
            // moment; entry i belongs to buttons[i].
            Bitmap[] textures = {activity.blurBitmap, activity.greyBitmap, activity.engraveBitmap, activity.snowBitmap,
                    activity.fleaBitmap, activity.neonBitmap, activity.oilBitmap, activity.sketchBitmap, activity.tintBitmap};
            // At least one sample must differ from the photo, so an effect that paints the photo
            // back unchanged fails.
            assertTrue("effect " + i, assertPaints(activity, textures[i]) > 0);
        }
    }

    @Test
    public void tintTakesThePickedColourEraseShowsThePhotoWithItsReflectionSaveAndReset() throws Exception {
        EffectActivity activity = start();
        activity.findViewById(R.id.tinteffectbtn).performClick();
        int picked = pickColour(activity.findViewById(R.id.coloreffectbtn));
        // The tint stroke must look like tintBitmap tinted with the picked colour by BitmapTinter.
        assertPaints(activity, new BitmapTinter().tint(activity.tintBitmap, picked));

        activity.findViewById(R.id.erraseembossbutton).performClick();
        // After erase, a stroke paints the photo itself, so no sample differs.
        assertEquals(0, assertPaints(activity, activity.scaledBitmap));
        // under the photo and a 4 px strip: its bottom row mirrored, at 0x70 alpha fading out
        int reflected = activity.eraseResultBitmap.getPixel(100, 204);
        // Row 204 is the first mirrored row and copies the photo's bottom row 199.
        assertEquals(300, activity.eraseResultBitmap.getHeight());
        // The first mirrored row has alpha above 100 and at most 0x70, that is 112.
        assertTrue(Color.alpha(reflected) > 100 && Color.alpha(reflected) <= 0x70);
        // The ints widen to doubles, so the two RGB values are compared as plain numbers within
        // 0x040404.
        assertEquals(activity.scaledBitmap.getPixel(100, 199) & 0xffffff, reflected & 0xffffff, 0x040404);

        // The done button saves straight away, with no dialog in between.
        activity.findViewById(R.id.doneembossbutton).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MycreationActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_image", false));
        File saved = new File(Uri.parse(started.getStringExtra("imageToShare-uri")).getPath());
        assertEquals(ImageFiles.getSaveFolder(activity), saved.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The saved picture has the size of the main layout, and at (150, 100) it shows what the
        // drawing view painted.
        View screen = activity.findViewById(R.id.mainlayoutparent);
        assertSize(screen.getWidth(), screen.getHeight(), picture);
        assertNear(activity.drawingView.bitmap.getPixel(150, 100), picture.getPixel(150, 100));
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "_data = ?", new String[]{saved.getAbsolutePath()}, null)) {
            assertEquals(1, row.getCount());
        }

        // Reset finishes this activity and starts a new EffectActivity.
        activity.findViewById(R.id.resetbutton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(EffectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterAResetTheColourTintsTheBlurShownAtStart() throws Exception {
        // The first activity shows neon and is then reset, so the second start begins after a
        // reset.
        EffectActivity first = start();
        first.findViewById(R.id.neoneffectbtn).performClick();
        first.findViewById(R.id.resetbutton).performClick();
        EffectActivity activity = start();
        // No effect is chosen here, so the picked colour tints blurBitmap, the effect shown at
        // start.
        int picked = pickColour(activity.findViewById(R.id.coloreffectbtn));
        assertPaints(activity, new BitmapTinter().tint(activity.blurBitmap, picked));
    }

    @Test
    public void aSaveThatCannotWriteRegistersNothingAndSaysSo() throws Exception {
        blockSaveFolder();
        EffectActivity activity = start();
        // Saves through the done button into the blocked folder.
        activity.findViewById(R.id.doneembossbutton).performClick();
        assertNothingSaved(activity);
    }

    @Test
    public void pictureIsFittedToTheFreeAreaAndSnowAndFleaFollowTheirPixelRules() throws Exception {
        ImageFiles.resultImage = photo(300, 600, 1000, Color.RED, Color.RED);
        // The same 1 : 2 photo fits to 135 x 270, the size EditActivity gives in stars mode.
        assertSize(135, 270, start().scaledBitmap);
        // a small picture is enlarged: left half red, right half grey
        ImageFiles.resultImage = photo(100, 50, 50, Color.RED, Color.rgb(128, 128, 128));
        EffectActivity activity = start();
        Bitmap photo = activity.scaledBitmap;
        assertSize(310, 155, photo);
        int white = 0, grey = 0;
        // Every third pixel in each direction is sampled.
        for (int x = 0; x < photo.getWidth(); x += 3) {
            for (int y = 0; y < photo.getHeight(); y += 3) {
                int source = photo.getPixel(x, y), snow = activity.snowBitmap.getPixel(x, y), flea = activity.fleaBitmap.getPixel(x, y);
                // Columns 140 to 170 are skipped around the seam at 155, half of 310, where
                // enlarging blends red and grey.
                if (x < 140) {
                    assertEquals(Color.RED, snow);          // a channel at 0 never turns white
                } else if (x > 170) {
                    white += snow == Color.WHITE ? 1 : 0;  // grey turns white where the random threshold is lower
                    grey += Math.abs(Color.red(snow) - 128) <= 8 ? 1 : 0;
                }
                assertEquals(source | 0xff000000, flea & (source | 0xff000000));  // flea only adds bits, opaque
            }
        }
        // Over 100 white and over 100 grey samples both show that the random threshold sometimes
        // passes and sometimes fails.
        assertTrue(white > 100 && grey > 100);
    }
}
