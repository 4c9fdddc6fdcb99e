/*
 * Logs the path and the resulting URI when a media scan finishes; the listener passed to the
 * constructor is not stored.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class MediaScanListener  implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(DeleteConfirmListener listener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v("update File ==>> ", "file " + path + " was scanned seccessfully: " + uri);
    }
}
