package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import fenmeno.effect.photoss.MyApplicationClass;

// Listens to the splash's native ad request: a failed load clears the loaded flag.

public final class NativeAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
        MyApplicationClass.nativeAdLoaded = false;
        Log.i("onAdFailedToLoad", errorCode + "");
    }
}
