/*
 * Starts the app's launcher activity, then follows each screen's first started intent to the next
 * screen until one starts nothing. Each screen is measured, laid out and drawn at the display's
 * size, and the drawing is saved as a numbered PNG. The template server is stopped in the finally
 * block even when a screen fails to start or draw.
 */
package fenmeno.effect.photoss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import mediastore.MediaStoreProvider;
import templateserver.TemplateServer;

/**
 * The app's start, as its host does it: the template server and the MediaStore stand-ins run, the
 * launcher activity of the manifest starts, and each screen it goes on to is started in turn. A PNG of
 * every screen reached is left in target/screens. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Serves the files under stubs/templateserver/data on the server's default port for as
        // long as the screens run.
        TemplateServer server = new TemplateServer(new File("stubs/templateserver/data"), TemplateServer.DEFAULT_PORT);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File screens = new File("target/screens");
        screens.mkdirs();
        try {
            // The manifest's launcher intent; if there is none, it is null and no screen starts.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            for (int screen = 1; intent != null; screen++) {
                // The activity class comes from the intent's component name; asSubclass throws
                // when that class is not an Activity.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Files are named by step number and simple class name, so screens sort in the
                // order they were reached.
                File png = new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png");
                View root = activity.getWindow().getDecorView();
                DisplayMetrics display = activity.getResources().getDisplayMetrics();
                // Measures and lays out the decor view at exactly the display's size, so drawing
                // into a bitmap of that size captures the whole screen.
                root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, display.widthPixels, display.heightPixels);
                Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screen " + screen + ": " + png.getAbsolutePath());
                // Only the first intent the screen started is followed; the loop ends when a
                // screen starts none.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }
}
