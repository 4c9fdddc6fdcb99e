/*
 * Drives the app's entry screens under Robolectric with native graphics. The splash timer hands
 * off to the dashboard, and each dashboard button goes through a storage permission request before
 * it starts its screen. A picked picture travels through the crop screen into a saved JPEG that is
 * handed to Main2Activity, while a crop whose folder cannot be made reports a toast. The rate
 * button opens a market link. The tests share only two constants; static state such as
 * ImageFiles.resultImage and the shadow application's granted permissions carries data between
 * activities within one test.
 */
package fenmeno.effect.photoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.files.ImageFiles;
import fenmeno.effect.photoss.Mycreation.MycreationActivity;
import fenmeno.effect.photoss.PhotoMagic.CropActivity;
import fenmeno.effect.photoss.PhotoMagic.Main2Activity;
import fenmeno.effect.photoss.PhotoMagic.SplashActivity;
import fenmeno.effect.photoss.VideoMagic.Activity.PreviewActivity;
import fenmeno.effect.photoss.VideoMagic.VideoListActivity;
import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * The one permission that every dashboard request and every answer in these tests names.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Action of the intent that a permission request starts for result; answer expects to find it
     * among the activity's started-for-result intents.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

    @Test
    public void splashOpensTheDashboardAfterHalfASecond() {
        // Builds the splash with the same intent the launcher would send, so it starts as it does
        // on a real launch.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fenmeno.effect.photoss");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The main looper is advanced by 400 ms and then by 100 ms, which brackets the delay:
        // nothing is started at 400 ms, and the dashboard start is queued by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DeshbordActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, so pressing back from the dashboard does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachDashboardButtonAsksForStorageAndReplaysItsActionOnGrant() {
        DeshbordActivity dashboard = Robolectric.buildActivity(DeshbordActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(dashboard);
        // Each row pairs a button with the class it should open after a grant; null marks the
        // photos button, which starts a picker for result instead.
        Object[][] buttons = {{dashboard.videoButton, VideoListActivity.class.getName()},
                {dashboard.photosButton, null}, {dashboard.albumsButton, MycreationActivity.class.getName()}};
        for (Object[] button : buttons) {
            ((android.view.View) button[0]).performClick();
            // Kept so the test can show that answering with a denial raises no new request: the
            // same request object must still be the last one.
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            answer(shadow, PackageManager.PERMISSION_DENIED);
            // a denial is not asked again at once; the user's next tap asks again
            assertSame(asked, shadow.getLastRequestedPermission());
            ((android.view.View) button[0]).performClick();
            // The second tap raised a fresh request; granting it replays the action that the tap
            // stored.
            answer(shadow, PackageManager.PERMISSION_GRANTED);
            if (button[1] == null) {
                ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
                assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
                // The picker is started for result under request code 20, the code the dashboard's
                // result handling receives.
                assertEquals(20, pick.requestCode);
            } else {
                assertEquals(button[1], shadow.getNextStartedActivity().getComponent().getClassName());
            }
            // After the replay the pending action is reset to 0, so a later grant does not start
            // the screen a second time.
            assertEquals(0, dashboard.pendingAction);
        }
    }

    /** The user answers the pending storage request of code 505 in the system's permission dialog. */
    private static void answer(ShadowActivity shadow, int grant) {
        // The permission request shows up as an intent started for result; feeding back a result
        // intent with matching names and grant codes is what reaches the activity's permission
        // callback.
        ShadowActivity.IntentForResult ask = shadow.getNextStartedActivityForResult();
        assertEquals(ASK, ask.intent.getAction());
        // Request code 505 ties this answer to the dashboard's storage request.
        assertEquals(505, shadow.getLastRequestedPermission().requestCode);
        shadow.receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant}));
    }

    @Test
    public void aPickedPictureIsCroppedSquareRotatedAndSavedForTheSections() throws Exception {
        // Registers the test's MediaStore provider under the "media" authority, so the save step
        // has a provider to write through.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission up front lets the photos tap skip the permission dialog and
        // start the picker at once.
        shadowOf(app).grantPermissions(STORAGE);
        DeshbordActivity dashboard = Robolectric.buildActivity(DeshbordActivity.class).setup().get();
        dashboard.photosButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dashboard).getNextStartedActivityForResult();

        // A 200x100 red JPEG in the cache folder serves as the user's picture; its 2:1 shape makes
        // a square crop and a rotation visible in width and height.
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(dashboard).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent toCrop = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), toCrop.getComponent().getClassName());
        // The dashboard decodes the picked URI into ImageFiles.resultImage before it starts the
        // crop screen; a width of 200 shows the full size was kept.
        assertEquals(200, ImageFiles.resultImage.getWidth());

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop).setup().get();
        // After a left rotation the crop comes out square; undo then removes that state, and a
        // right rotation alone turns 200x100 into 100x200.
        crop.findViewById(R.id.img_rotate_left).performClick();
        Bitmap square = crop.cropView.getCroppedImage();
        assertEquals(square.getWidth(), square.getHeight());
        crop.findViewById(R.id.img_undo).performClick();
        crop.findViewById(R.id.img_rotate_right).performClick();
        Bitmap rotated = crop.cropView.getCroppedImage();
        assertEquals(100, rotated.getWidth());
        assertEquals(200, rotated.getHeight());

        // Tapping crop saves the result and opens Main2Activity with the saved file's URI in
        // "image_Uri".
        crop.findViewById(R.id.mTxtCrop).performClick();
        Intent toSections = shadowOf(crop).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), toSections.getComponent().getClassName());
        File saved = new File(Uri.parse(toSections.getStringExtra("image_Uri")).getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the header is read, giving the type and size without
        // loading any pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // A width of 100 matches the rotated crop, so the saved file is the rotated image.
        assertEquals(100, bounds.outWidth);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void aCropThatCannotBeSavedSaysSoAndStays() throws Exception {
        // Seeds the picture directly, because no dashboard runs in this test.
        ImageFiles.resultImage = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // a file stands where the crop folder should be
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MagicTouchEffect").createNewFile());
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        crop.findViewById(R.id.mTxtCrop).performClick();
        // No started activity plus the toast show that a failed save keeps the user on the crop
        // screen.
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewShowsItsScreenAndRateOpensTheMarket() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // The content frame holds exactly one child, the inflated layout.
        assertEquals(1, ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildCount());
        DeshbordActivity dashboard = Robolectric.buildActivity(DeshbordActivity.class).setup().get();
        dashboard.rateButton.performClick();
        Intent rate = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens a VIEW intent on the market scheme URI with the app's package id.
        assertEquals("market://details?id=fenmeno.effect.photoss", rate.getDataString());
    }
}
