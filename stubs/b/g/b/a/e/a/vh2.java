/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

/** Holds the shared client factory in j.b_4. */
public class vh2 {
    public static final vh2 j = new vh2();
    public final oh2 b_4 = new oh2();
}
