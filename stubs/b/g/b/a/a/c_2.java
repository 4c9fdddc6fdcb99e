/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

/** Ad listener: a() closed, a(int) failed to load, b() clicked, c() left app, d() loaded, e() opened, l() impression. */
public abstract class c_2 {
    public void a() {}
    public void a(int errorCode) {}
    public void b() {}
    public void c() {}
    public void d() {}
    public void e() {}
    public void l() {}
}
