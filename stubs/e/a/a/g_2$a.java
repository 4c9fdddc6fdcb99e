/* Stand-in for the FFmpeg-on-Android library under the short names the app calls: runs Debian's ffmpeg. */
package e.a.a;

import android.content.Context;

/** Holds the context whose files folder keeps the binary. */
public class g_2$a {
    public Context val$a;
}
