/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

/** Ad client factory. */
public class oh2 {}
