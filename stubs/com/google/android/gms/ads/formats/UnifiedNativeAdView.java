/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import b.g.b.a.a.t.j;

/** Holds a native ad's asset views. */
public class UnifiedNativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, price, stars, store, advertiser;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK keeps this view for the ad's media.
     */
    public void setMediaView(MediaView view) {}
    public void setHeadlineView(View view) { headline = view; }
    public void setBodyView(View view) { body = view; }
    public void setCallToActionView(View view) { callToAction = view; }
    public void setIconView(View view) { icon = view; }
    public void setPriceView(View view) { price = view; }
    public void setStarRatingView(View view) { stars = view; }
    public void setStoreView(View view) { store = view; }
    public void setAdvertiserView(View view) { advertiser = view; }
    public View getHeadlineView() { return headline; }
    public View getBodyView() { return body; }
    public View getCallToActionView() { return callToAction; }
    public View getIconView() { return icon; }
    public View getPriceView() { return price; }
    public View getStarRatingView() { return stars; }
    public View getStoreView() { return store; }
    public View getAdvertiserView() { return advertiser; }
    /**
     * Does nothing here; the SDK's version registers its argument with this view.
     */
    public void setNativeAd(j nativeAd) {}
}
