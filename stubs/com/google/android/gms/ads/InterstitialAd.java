/* Stand-in for the Google Mobile Ads SDK under the names the app calls: it fills no ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** Never loaded, so isLoaded() is false and show() shows nothing. */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String unitId) {}

    public void loadAd(AdRequest request) {
        NoFill.fail(listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {}
}
