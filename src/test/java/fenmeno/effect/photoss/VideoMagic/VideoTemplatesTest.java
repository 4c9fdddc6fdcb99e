/*
 * Runs the template list and category screens against a local HTTP template server. The server
 * listens on the port from R.string.template_server_url and serves templates.json plus zips the
 * tests write into a temporary data folder. The await and idle helpers advance the main looper in
 * real 20 ms steps, so network and unpacking work on other threads can post back. server.requests
 * records each path asked, and apiRequests filters those down to API calls. Tests check paging,
 * the category bar, downloading and unpacking into ZipData, archive entries that point outside
 * ZipData, and failures from missing or cut archives and from a reply holding one template.
 */
package fenmeno.effect.photoss.VideoMagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.files.ImageFiles;
import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;
import fenmeno.effect.photoss.VideoMagic.Activity.CategoriesActivity;
import fenmeno.effect.photoss.VideoMagic.Activity.SetImageActivity;
import fenmeno.effect.photoss.VideoMagic.restApi.Models.Template;
import templateserver.TemplateServer;

/** Jobs 12, 13 and 14 against the template server stand-in, started on the port the app's setting names. */
@RunWith(RobolectricTestRunner.class)
public class VideoTemplatesTest {
    /**
     * TemporaryFolder gives each test a fresh data folder and removes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context context = RuntimeEnvironment.getApplication();
    File data;
    TemplateServer server;
    String files;

    @Before
    public void startServer() throws IOException {
        data = tmp.newFolder("data");
        // The server reads its answers from the data folder.
        Files.copy(getClass().getResourceAsStream("/templateserver/templates.json"), new File(data, "templates.json").toPath());
        // The port comes from the app's configured URL, so the app reaches this server without
        // changes.
        int port = Uri.parse(context.getString(R.string.template_server_url)).getPort();
        server = new TemplateServer(data, port);
        // Base URL of the served files, used to check the URLs the app passes on.
        files = "http://127.0.0.1:" + port + "/files/";
    }

    @After
    public void stopServer() {
        // Stopping the server frees the port for the next test's server.
        server.stop();
    }

    @Test
    public void listShowsFirstPageAsksForTheNextNearTheEndAndBuildsTheCategoryBar() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Math.min keeps substring valid while fewer than four titles have arrived.
        await("ABCD", () -> titles(activity.templates).substring(0, Math.min(4, activity.templates.size())));
        // Scrolling near the end of page 1 makes the list ask for page 2.
        activity.mainRecycler.scrollToPosition(3);
        await("ABCDEF", () -> titles(activity.templates));
        // Scrolls to the last row and waits, giving time for any extra request to show up.
        activity.mainRecycler.scrollToPosition(5);
        idle(300);
        // page 2 is asked once, near the end of page 1; past the last page nothing more is asked
        assertEquals(Arrays.asList("/templates?type=1&page=1", "/templates?type=1&page=2"), apiRequests());

        RecyclerView bar = activity.categoryRecycler;
        // Five category entries, whose icons must come in exactly this order.
        assertEquals(5, bar.getAdapter().getItemCount());
        int[] icons = {R.drawable.ic_cat_love, R.drawable.ic_cat_birthday, R.drawable.ic_logo, R.drawable.ic_cat_latest, R.drawable.ic_cat_popular};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], activity.categories.get(i).getDrawableIcon());
        }
        RecyclerView.ViewHolder love = bar.findViewHolderForAdapterPosition(0);
        assertEquals("Love Status", ((TextView) love.itemView.findViewById(R.id.tvName)).getText().toString());
        love.itemView.findViewById(R.id.llMain).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), next.getComponent().getClassName());
        // The name is passed on still %20-encoded, and the category id travels as an int extra.
        assertEquals("Love%20Status", next.getStringExtra("categoriesName"));
        assertEquals(3, next.getIntExtra("categoriesId", 0));
    }

    @Test
    public void categoryShowsItsOwnTemplatesAnd13And14TheSpecialLists() {
        // openCategory builds the screen with the same name and id extras the list sends.
        CategoriesActivity love = openCategory("Love%20Status", 3);
        await("ABC", () -> titles(love.templates));
        assertEquals("Love%20Status", ((TextView) love.findViewById(R.id.tv_title)).getText().toString());

        CategoriesActivity latest = openCategory("Latest", 13);
        await("ABCDEF", () -> titles(latest.templates));
        CategoriesActivity popular = openCategory("Popular", 14);
        await("PQRS", () -> titles(popular.templates));
        idle(300);
        // Category 3 uses the category endpoint; ids 13 and 14 instead page through the templates
        // listing with type 1 and type 2.
        assertEquals(Arrays.asList("/category?type=1&category_id=3&page=1",
                "/templates?type=1&page=1", "/templates?type=1&page=2",
                "/templates?type=2&page=1", "/templates?type=2&page=2"), apiRequests());
    }

    @Test
    public void tappingTemplateDownloadsAndUnpacksItThenOpensSetImageAndUnpackedOneOpensAtOnce() throws IOException {
        // Each entry's content is its own path, so read shows which file landed where.
        zip("a.zip", "a/python.json", "a/output.mp4");
        zip("b.zip", "b/python.json", "b/output.mp4");
        File zipData = ImageFiles.getFolder(context, "ZipData");

        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        await("ABCD", () -> titles(list.templates).substring(0, Math.min(4, list.templates.size())));
        Intent opened = tapAndAwaitSetImage(list, list.mainRecycler, 0);
        assertEquals(new File(zipData, "a").getAbsolutePath(), opened.getStringExtra("filepath"));
        // For a fresh download, videoUrl points at the unpacked output.mp4.
        assertEquals("a/output.mp4", read(new File(opened.getStringExtra("videoUrl"))));
        assertTrue(opened.getBooleanExtra("nezweffect", false));
        assertEquals("a/python.json", read(new File(zipData, "a/python.json")));
        // The zip is deleted once it has been unpacked.
        assertFalse(new File(zipData, "a.zip").exists());
        // The shared progress dialog reached 100 and was closed.
        assertEquals(100, MyApplicationClass.progressDialog.getProgress());
        assertFalse(MyApplicationClass.progressDialog.isShowing());

        // Request count before the second tap; the same count afterwards shows nothing was
        // downloaded again.
        int downloads = server.requests.size();
        opened = tapAndAwaitSetImage(list, list.mainRecycler, 0);
        assertEquals(new File(zipData, "a").getAbsolutePath(), opened.getStringExtra("filepath"));
        // An already unpacked template opens at once, with videoUrl set to the server's a.mp4 URL
        // instead of a local file.
        assertEquals(files + "a.mp4", opened.getStringExtra("videoUrl"));
        assertEquals(downloads, server.requests.size());

        CategoriesActivity love = openCategory("Love%20Status", 3);
        await("ABC", () -> titles(love.templates));
        opened = tapAndAwaitSetImage(love, love.recyclerView, 1);
        assertEquals(new File(zipData, "b").getAbsolutePath(), opened.getStringExtra("filepath"));
        assertEquals("b/output.mp4", read(new File(opened.getStringExtra("videoUrl"))));
        // A template opened from a category arrives with nezweffect set to false.
        assertFalse(opened.getBooleanExtra("nezweffect", true));
        assertEquals("b/output.mp4", read(new File(zipData, "b/output.mp4")));
        assertFalse(new File(zipData, "b.zip").exists());
    }

    @Test
    public void unpackersKeepEntriesInsideZipData() throws IOException {
        // "../evil.txt" resolves to the parent of ZipData.
        zip("a.zip", "../evil.txt", "a/ok.txt");
        File zipData = ImageFiles.getFolder(context, "ZipData");
        File evil = new File(zipData.getParentFile(), "evil.txt");

        // the list skips the entry that leaves ZipData and unpacks the rest
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        await("ABCD", () -> titles(list.templates).substring(0, Math.min(4, list.templates.size())));
        tapAndAwaitSetImage(list, list.mainRecycler, 0);
        assertFalse(evil.exists());
        assertTrue(new File(zipData, "a/ok.txt").exists());

        // a category refuses the whole archive, says so and opens nothing
        new File(zipData, "a/ok.txt").delete();
        // Removing the unpacked folder makes the category tap download again instead of opening at
        // once.
        new File(zipData, "a").delete();
        CategoriesActivity love = openCategory("Love%20Status", 3);
        await("ABC", () -> titles(love.templates));
        int toasts = ShadowToast.shownToastCount();
        love.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for two new toasts; the latest one must be the failure text.
        await(toasts + 2, ShadowToast::shownToastCount);
        assertEquals("Can`t load Data ", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplicationClass.progressDialog.isShowing());
        assertFalse(evil.exists());
        // ok.txt is absent, so the category unpacked nothing from the refused archive.
        assertFalse(new File(zipData, "a/ok.txt").exists());
        assertNull(shadowOf(love).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadOrUnpackingClosesTheDialogSaysSoAndOpensNothing() throws IOException {
        // a.zip and d.zip are missing on the server; b.zip and e.zip end inside their first entry
        for (String name : new String[]{"b", "e"}) {
            zip(name + ".zip", name + "/python.json");
            File zip = new File(data, name + ".zip");
            // Keeping the first 48 bytes drops the rest of the archive, including the central
            // directory that ZipOutputStream writes at its end.
            Files.write(zip.toPath(), Arrays.copyOf(Files.readAllBytes(zip.toPath()), 48));
        }
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        await("ABCD", () -> titles(list.templates).substring(0, Math.min(4, list.templates.size())));
        CategoriesActivity birthday = openCategory("Happy Birthday", 7);
        await("DE", () -> titles(birthday.templates));
        // Gives both screens time to finish loading before any taps.
        idle(300);
        for (RecyclerView recycler : Arrays.asList(list.mainRecycler, birthday.recyclerView)) {
            // The first two rows of each screen are tapped; each tap must end with the dialog
            // closed and a new failure toast.
            for (int position = 0; position < 2; position++) {
                int toasts = ShadowToast.shownToastCount();
                recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
                await(false, MyApplicationClass.progressDialog::isShowing);
                assertTrue(ShadowToast.shownToastCount() > toasts);
                assertEquals("Can`t load Data ", ShadowToast.getTextOfLatestToast());
            }
        }
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(shadowOf(birthday).getNextStartedActivity());
    }

    @Test
    public void aReplyOfOneTemplateCountsAsFailure() {
        CategoriesActivity retro = openCategory("Retro", 9);
        // Category 9's reply holds one template, which counts as a failure, so the list stays
        // empty.
        await("Can`t load Data ", () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("", titles(retro.templates));
        assertFalse(MyApplicationClass.progressDialog.isShowing());

        // the second page of list 2 holds only T: it is dropped the same way
        int toasts = ShadowToast.shownToastCount();
        CategoriesActivity popular = openCategory("Popular", 14);
        await("PQRS", () -> titles(popular.templates));
        popular.recyclerView.scrollToPosition(3);
        // Scrolling near the end asks for page 2; its one-template reply adds a toast and leaves
        // the list at PQRS.
        await(toasts + 1, ShadowToast::shownToastCount);
        assertEquals("Can`t load Data ", ShadowToast.getTextOfLatestToast());
        assertEquals("PQRS", titles(popular.templates));
    }

    CategoriesActivity openCategory(String name, int id) {
        Intent intent = new Intent(context, CategoriesActivity.class).putExtra("categoriesName", name).putExtra("categoriesId", id);
        return Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
    }

    /**
     * Taps a row, then polls started activities until one appears; getNextStartedActivity removes
     * the intent it returns, so the intent is kept in a list.
     */
    Intent tapAndAwaitSetImage(Activity activity, RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        List<Intent> started = new ArrayList<>();
        await(true, () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        assertEquals(SetImageActivity.class.getName(), started.get(0).getComponent().getClassName());
        return started.get(0);
    }

    List<String> apiRequests() {
        List<String> api = new ArrayList<>();
        // Copies the list first, since server threads may add requests during the loop.
        for (String request : new ArrayList<>(server.requests)) {
            if (!request.startsWith("/files/")) {
                api.add(request);
            }
        }
        return api;
    }

    /**
     * Joining the titles gives strings such as ABCD, which the tests compare with the expected
     * order.
     */
    static String titles(List<Template> templates) {
        StringBuilder titles = new StringBuilder();
        for (Template template : templates) {
            titles.append(template.getTitle());
        }
        return titles.toString();
    }

    /** Runs the main looper, while the server and background tasks work, until the value is as expected. */
    static <T> void await(T expected, Supplier<T> actual) {
        // Ten seconds at most; the final assert then reports the last value seen.
        long end = System.currentTimeMillis() + 10000;
        while (!expected.equals(actual.get()) && System.currentTimeMillis() < end) {
            idle(20);
        }
        assertEquals(expected, actual.get());
    }

    static void idle(long millis) {
        // Each 20 ms step advances the looper clock and also sleeps in real time, so other threads
        // progress between steps; 300 ms gives 15 steps.
        for (long i = 0; i < millis; i += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    void zip(String name, String... entries) throws IOException {
        // The zip is written into the data folder, from which the server serves files.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(data, name)))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes());
                out.closeEntry();
            }
        }
    }

    static String read(File file) throws IOException {
        // Decodes with the default charset, which is enough for the ASCII entry names used as
        // contents.
        return new String(Files.readAllBytes(file.toPath()));
    }
}
