/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

import android.content.Context;

import b.g.b.a.e.a.gi2;

/** Native ad loader built from a gi2 builder. */
public class d_2 {
    private final gi2 builder;

    public d_2(Context context, gi2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        NoFill.fail(builder.adListener);
    }
}
