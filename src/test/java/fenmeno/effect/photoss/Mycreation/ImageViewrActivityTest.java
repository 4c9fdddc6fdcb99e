/*
 * Robolectric tests of ImageViewrActivity, the pager over saved photos. It opens at the "position"
 * extra and titles the page with the shown file's name. It shares and sets-as the shown photo
 * through the app's FileProvider URI. It deletes a photo after the confirm dialog, then moves to
 * the previous page, or closes with RESULT_OK when no photo is left. The photos here are empty
 * files, since only names and URIs are checked.
 */
package fenmeno.effect.photoss.Mycreation;

import static fenmeno.effect.photoss.Mycreation.MycreationActivityTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import app.files.ImageFiles;
import fenmeno.effect.photoss.R;

@RunWith(RobolectricTestRunner.class)
public class ImageViewrActivityTest {

    @Test
    public void pagesWithTitleSharesSetsAsAndDeletesTheShownPhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File photo = new File(ImageFiles.getSaveFolder(app), "v" + i + ".jpg");
            assertTrue(photo.createNewFile());
            paths.add(photo.getAbsolutePath());
        }
        // "stringArrayList" carries the paths and "position" the start page; here the viewer opens
        // on the third photo, v2.
        Intent intent = new Intent(app, ImageViewrActivity.class).putExtra("stringArrayList", paths).putExtra("position", 2);
        ImageViewrActivity activity = Robolectric.buildActivity(ImageViewrActivity.class, intent).setup().get();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals("v2.jpg", activity.titleText.getText().toString());
        // Moving the pager must retitle the page, so the title follows the current item and not
        // the start position.
        activity.viewPager.setCurrentItem(0);
        assertEquals("v0.jpg", activity.titleText.getText().toString());

        // The expected URI is built with the same FileProvider authority, so the test checks the
        // exact content URI handed to other apps.
        Uri first = FileProvider.getUriForFile(app, "fenmeno.effect.photoss.fileProvider", new File(paths.get(0)));
        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(first, share.getParcelableExtra(Intent.EXTRA_STREAM));
        activity.setAsButton.performClick();
        // Share is started directly, but set-as arrives wrapped in another intent, so the
        // ATTACH_DATA intent is read from its EXTRA_INTENT.
        Intent setAs = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(first, setAs.getData());

        // deleting the last page shows the one before it
        File last = new File(paths.get(2));
        activity.viewPager.setCurrentItem(2);
        activity.deleteButton.performClick();
        // The delete button only opens the confirm dialog; answer taps its confirm button and
        // drains the looper.
        answer(activity, R.id.btn_confirm);
        assertFalse(last.exists());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        // With three pages and the last one shown, deleting leaves two pages and the pager on
        // index 1, the page that was before it.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("v1.jpg", activity.titleText.getText().toString());

        // deleting the shown page when that leaves the pager on item 0 names item 0's file
        activity.deleteButton.performClick();
        answer(activity, R.id.btn_confirm);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("v0.jpg", activity.titleText.getText().toString());

        activity.backButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTheOnlyPhotoClosesTheViewer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = new File(ImageFiles.getSaveFolder(app), "only.jpg");
        assertTrue(photo.createNewFile());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // No "position" extra is given; with a single photo, that photo is the page being deleted.
        Intent intent = new Intent(app, ImageViewrActivity.class).putExtra("stringArrayList", paths);
        ImageViewrActivity activity = Robolectric.buildActivity(ImageViewrActivity.class, intent).setup().get();
        activity.deleteButton.performClick();
        answer(activity, R.id.btn_confirm);
        assertFalse(photo.exists());
        // Emptying the list closes the viewer with the same RESULT_OK as the back button.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
