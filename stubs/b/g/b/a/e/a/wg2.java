/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import b.g.b.a.a.c_2;

/** Wraps an ad listener. */
public class wg2 {
    public final c_2 listener;

    public wg2(c_2 listener) {
        this.listener = listener;
    }
}
