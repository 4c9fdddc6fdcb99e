/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/** Wraps an ad listener. */
public class wg2 {
    public final AdListener listener;

    public wg2(AdListener listener) {
        this.listener = listener;
    }
}
