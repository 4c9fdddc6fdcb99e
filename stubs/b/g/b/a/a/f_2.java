/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

/** Ad sizes: f a banner, l a smart banner. */
public final class f_2 {
    public static final f_2 f = new f_2(320, 50);
    public static final f_2 l = new f_2(-1, -2);
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
