/* Stand-in for the Google Mobile Ads SDK under the names the app calls: it fills no ad. */
package com.google.android.gms.ads;

import android.content.Context;

import b.g.b.a.e.a.gi2;

/** Native ad loader built from a gi2 builder. */
public class AdLoader {
    private final gi2 builder;

    public AdLoader(Context context, gi2 builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        NoFill.fail(builder.adListener);
    }
}
