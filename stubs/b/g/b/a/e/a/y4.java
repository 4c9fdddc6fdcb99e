/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import b.g.b.a.a.t.j;

/** Wraps the native-ad-loaded listener. */
public class y4 {
    public y4(j.a_2 listener) {}
}
