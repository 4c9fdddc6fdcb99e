/* Stand-in for the Google Mobile Ads SDK under the names the app calls: it fills no ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdClicked() {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdImpression() {}
}
