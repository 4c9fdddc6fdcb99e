/* Stand-in for the Google Mobile Ads SDK under the names the app calls: it fills no ad. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Every load ends, on the main thread, in the listener's failure call with code 3 (no fill). */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {}

    public static void fail(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
