/* Stand-in for the Google Mobile Ads SDK under the names the app calls: it fills no ad. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
