/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.b.l;

import android.util.Log;

/** The ads library's log calls. */
public final class d_2 {
    private d_2() {}

    public static void c(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void d(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
