/* Stand-in for the FFmpeg-on-Android library under the short names the app calls: runs Debian's ffmpeg. */
package e.a.a;

/** Hears a run: start, each output line, success or failure with the whole output, finish. */
public abstract class c_2 {
    public abstract void r();

    public abstract void a(String line);

    public abstract void c(String output);

    public abstract void b(String output);

    public abstract void a();
}
