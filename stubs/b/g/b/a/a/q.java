/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

/** Video controller of a native ad. */
public class q {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {}

    public abstract static class a_2 {
        public void a() {}
    }
}
