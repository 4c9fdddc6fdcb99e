/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a.t;

/** Native ad options. */
public final class c_2 {
    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
