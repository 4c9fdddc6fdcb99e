package app.ads;

import android.util.Log;

import b.g.b.a.a.c_2;

import fenmeno.effect.photoss.MyApplicationClass;

// Listens to the splash's native ad request: a failed load clears the loaded flag.

public final class NativeAdListener extends c_2 {
    @Override
    public void a(int errorCode) {
        MyApplicationClass.nativeAdLoaded = false;
        Log.i("onAdFailedToLoad", errorCode + "");
    }
}
