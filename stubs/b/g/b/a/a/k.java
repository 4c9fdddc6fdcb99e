/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

import android.content.Context;

/** Interstitial ad: never loaded, so a() is false and b() shows nothing. */
public class k {
    private c_2 listener;

    public k(Context context) {}

    public void a(String unitId) {}

    public void a(e_2 request) {
        NoFill.fail(listener);
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void b() {}
}
