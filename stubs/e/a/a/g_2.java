/* Stand-in for the FFmpeg-on-Android library under the short names the app calls: runs Debian's ffmpeg. */
package e.a.a;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

/** The FFmpeg manager: its binary is a link in the app's files folder to the system's ffmpeg. */
public class g_2 {
    public g_2$a a = new g_2$a();
    /** Time-out of a run in milliseconds. */
    public long b_4 = Long.MAX_VALUE;

    public static g_2 a(Context context) {
        g_2 manager = new g_2();
        manager.a.val$a = context;
        return manager;
    }

    /** Makes the binary ready in the files folder; says whether it is. */
    public boolean a() {
        File binary = new File(a.val$a.getFilesDir(), "ffmpeg");
        try {
            if (!binary.exists()) {
                for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
                    File system = new File(dir, "ffmpeg");
                    if (system.canExecute()) {
                        Files.createSymbolicLink(binary.toPath(), system.toPath());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return binary.canExecute();
    }
}
