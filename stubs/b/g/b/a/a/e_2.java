/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

/** Ad request. */
public final class e_2 {
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
