/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a.t;

import b.g.b.a.a.q;

/** Unified native ad: a() advertiser, b() body, c() call to action, d() price, e() stars, f() store, g() video controller. */
public abstract class j {
    public abstract String a();
    public abstract String b();
    public abstract String c();
    public abstract String d();
    public abstract Double e();
    public abstract String f();
    public abstract q g();

    public interface a_2 {
        void a(j nativeAd);
    }
}
