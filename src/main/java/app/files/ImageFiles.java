package app.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/**
 * The working picture passed between screens, and the app's folders.
 */
public class ImageFiles {

    /** The picture picked on the dashboard, cropped, then edited. */
    public static Bitmap resultImage;

    /** Where edited photos and made videos are saved; the creations screen lists it. */
    public static File getSaveFolder(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoMagic");
        folder.mkdirs();
        return folder;
    }

    /** A named folder of the app's own, such as "ZipData" for templates or "userdata" for crops. */
    public static File getFolder(Context context, String name) {
        File folder = new File(context.getExternalFilesDir(null), name);
        folder.mkdirs();
        return folder;
    }
}
