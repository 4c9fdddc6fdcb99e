/* Stand-in for the Google Mobile Ads SDK under the names the app calls: it fills no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Banner view. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String unitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner: none fills. */
    public void loadAd(AdRequest request) {
        NoFill.fail(listener);
    }
}
