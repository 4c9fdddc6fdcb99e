/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import b.g.b.a.a.t.c_2;

/** Wraps native ad options. */
public class e2 {
    public e2(c_2 options) {}
}
