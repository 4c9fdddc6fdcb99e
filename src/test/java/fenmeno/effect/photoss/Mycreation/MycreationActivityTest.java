/*
 * Robolectric tests of MycreationActivity's two tabs. The video tab, at index 0, lists the saved
 * video and opens VideoViewActivity, reloading when the player answers RESULT_OK. The photo tab,
 * at index 1 and chosen by "is_image", lists saved photos newest first with an ad slot. It opens
 * ImageViewrActivity at the tapped file, shares through the FileProvider and deletes after
 * confirmation. Photos are also inserted into a test MediaStore provider registered before each
 * test. The helper answer is used by ImageViewrActivityTest as well.
 */
package fenmeno.effect.photoss.Mycreation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.files.ImageFiles;
import app.gallery.MyCreationVideoFragment;
import app.gallery.VideoGalleryFragment;
import app.video.dialog.ConfirmDialog;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Activity.VideoViewActivity;
import fenmeno.effect.photoss.VideoMagic.Extera.DynamicHeightImageView;
import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MycreationActivityTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** The short clip of the test resources (32 x 48), copied into the save folder. */
    public static File savedVideo(Context context) throws Exception {
        // The fixed name makes the tile label "clip", the file name without its extension, as the
        // video test asserts.
        File video = new File(ImageFiles.getSaveFolder(context), "clip.mp4");
        // Files.copy without a replace option throws if the target exists, so this runs once per
        // save folder.
        try (InputStream in = MycreationActivityTest.class.getResourceAsStream("/clip.mp4")) {
            Files.copy(in, video.toPath());
        }
        return video;
    }

    /** Photos saved as the editor saves them, the last one newest. */
    public File[] savedPhotos(int count) throws Exception {
        File[] photos = new File[count];
        for (int i = 0; i < count; i++) {
            photos[i] = new File(ImageFiles.getSaveFolder(app), "p" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                // Unlike the viewer test's empty files, each photo is a real 8 x 8 JPEG, so it is
                // a decodable image.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photos[i].getAbsolutePath());
            // date_added is the loop index, so p0 is oldest and the last photo newest. With four
            // photos, the newest-first order puts p3 at index 0.
            values.put("date_added", i);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return photos;
    }

    /** Loaders query on a background thread: idle the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms and draining the main looper each time, about
        // three seconds in all. The final assert makes a timeout fail while the condition is still
        // false.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps a button (R.id.btn_confirm or R.id.btn_cancel) of the open confirm dialog. */
    public static void answer(FragmentActivity activity, int button) {
        shadowOf(getMainLooper()).idle();
        // The dialog is found by the empty tag, so the screen must show ConfirmDialog under the
        // tag "".
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        // The button is looked up in the dialog's window. The looper is drained afterwards, so the
        // listener's work has run before the caller asserts.
        dialog.getDialog().findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static RecyclerView.ViewHolder holder(androidx.fragment.app.Fragment fragment, int position) {
        // Draining the looper first lets the RecyclerView lay out pending changes;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = fragment.getView().findViewById(R.id.recycleview);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void videoTabListsScannedVideoOpensPlayerAndReloadsAfterDelete() throws Exception {
        File video = savedVideo(app);
        // The media scanner broadcast for the saved file is sent and processed before the activity
        // opens.
        app.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(video)));
        shadowOf(getMainLooper()).idle();

        MycreationActivity activity = Robolectric.buildActivity(MycreationActivity.class).setup().get();
        MyCreationVideoFragment fragment = activity.videoFragment;
        // With no "is_image" extra, the pager starts on the video tab.
        assertEquals(0, activity.viewPager.getCurrentItem());
        waitFor(() -> fragment.items.size() == 1);
        MyCreationVideoFragment.VideoAdapter.VideoHolder tile = (MyCreationVideoFragment.VideoAdapter.VideoHolder) holder(fragment, 0);
        assertEquals("clip", tile.label.getText().toString());
        // The clip is 32 x 48, so the tile ratio of 1.5 is height over width, 48 / 32.
        assertEquals(1.5f, ((DynamicHeightImageView) tile.image).ratio, 0.001f);

        tile.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        // The player gets the video's absolute path in the "VideoPath" extra.
        assertEquals(video.getAbsolutePath(), started.getStringExtra("VideoPath"));

        // the player deleted the video and answers OK: the tab lists it no more
        assertTrue(video.delete());
        // RESULT_OK is delivered to the request the tile started. Because the file was deleted
        // first, the reload it triggers must end with an empty list.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> fragment.items.isEmpty());
    }

    @Test
    public void photoTabHasAdSlotAtTwoOpensViewerAtTheTappedFileAndShares() throws Exception {
        File[] photos = savedPhotos(4);
        Intent intent = new Intent(app, MycreationActivity.class).putExtra("is_image", true);
        MycreationActivity activity = Robolectric.buildActivity(MycreationActivity.class, intent).setup().get();
        // "is_image" set to true opens the pager on page 1, the photo tab.
        assertEquals(1, activity.viewPager.getCurrentItem());
        VideoGalleryFragment fragment = activity.photoFragment;
        waitFor(() -> fragment.displayItems.size() == 5);
        assertEquals(photos[3].getAbsolutePath(), fragment.displayItems.get(0));
        // Index 2 holds null and has view type 1, the ad tile. Photos continue after it, so the
        // order is p3, p2, slot, p1, p0, and four photos make five items.
        assertNull(fragment.displayItems.get(2));
        assertEquals(1, fragment.adapter.getItemViewType(2));
        assertEquals(photos[1].getAbsolutePath(), fragment.displayItems.get(3));

        holder(fragment, 3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewrActivity.class.getName(), started.getComponent().getClassName());
        // The viewer's list must match its "position" extra. The path at that position is the
        // tapped p1, not grid index 3, because the grid counts the ad slot.
        int position = started.getIntExtra("position", -1);
        assertEquals(photos[1].getAbsolutePath(), started.getStringArrayListExtra("stringArrayList").get(position));

        holder(fragment, 0).itemView.findViewById(R.id.iv_share).performClick();
        // The SEND intent arrives wrapped, so it is read from EXTRA_INTENT. It must grant read
        // permission for the content URI it carries.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(app, "fenmeno.effect.photoss.fileProvider", photos[3]), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteFromGridAsksFirstThenRemovesFileAndAdSlot() throws Exception {
        File[] photos = savedPhotos(3);
        Intent intent = new Intent(app, MycreationActivity.class).putExtra("is_image", true);
        MycreationActivity activity = Robolectric.buildActivity(MycreationActivity.class, intent).setup().get();
        VideoGalleryFragment fragment = activity.photoFragment;
        // Three photos make four items: p2, p1, the ad slot at index 2, then p0.
        waitFor(() -> fragment.displayItems.size() == 4);

        holder(fragment, 0).itemView.findViewById(R.id.iv_delete).performClick();
        // Cancelling must leave the newest photo, p2, on disk.
        answer(activity, R.id.btn_cancel);
        assertTrue(photos[2].exists());

        holder(fragment, 0).itemView.findViewById(R.id.iv_delete).performClick();
        answer(activity, R.id.btn_confirm);
        assertFalse(photos[2].exists());
        // After p2 is gone, the two remaining photos give just two items, p1 then p0, with no ad
        // slot left among them.
        waitFor(() -> fragment.displayItems.size() == 2);
        assertEquals(photos[1].getAbsolutePath(), fragment.displayItems.get(0));
        assertEquals(photos[0].getAbsolutePath(), fragment.displayItems.get(1));
    }
}
