package app.ads;

import b.g.b.a.a.t.j;

import fenmeno.effect.photoss.MyApplicationClass;

// Keeps a loaded native ad so it can be shown later.

public final class NativeAdLoadedListener implements j.a_2  {
    @Override
    public void a(j unifiedNativeAd) {
        // From now on loadNativeAd shows this ad instead of making a new request.
        MyApplicationClass.nativeAdLoaded = true;
        AdHelper.nativeAd = unifiedNativeAd;

    }
}
