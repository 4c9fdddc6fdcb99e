/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import android.content.Context;

/** Makes the native ad loader builder. */
public class rh2 {
    public rh2(oh2 clientFactory, Context context, String unitId, sa adapterCreator) {}

    public Object a(Context context, boolean remote) {
        return new gi2();
    }
}
