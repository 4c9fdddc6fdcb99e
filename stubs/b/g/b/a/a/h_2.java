/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** Banner view. */
public class h_2 extends FrameLayout {
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {}

    public void setAdUnitId(String unitId) {}

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner: none fills. */
    public void a(e_2 request) {
        NoFill.fail(listener);
    }
}
