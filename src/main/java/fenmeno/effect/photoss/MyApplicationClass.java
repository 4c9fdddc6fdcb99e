package fenmeno.effect.photoss;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The application: holds the dialogs that several screens share and the ad flags.
 */
public class MyApplicationClass extends Application {

    public static ProgressDialog progressDialog;
    public static ProgressDialog loadingDialog;
    public static boolean nativeAdLoaded = false;
    /** The running application, for code that has no context at hand (ApiClient reads its settings). */
    public static MyApplicationClass instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Shows the shared progress dialog (0 to 100) that downloads and loaders update and dismiss. */
    public static void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void updateProgress(int percent) {
        if (progressDialog != null) {
            progressDialog.setProgress(percent);
        }
    }

    /** Shows the loading dialog while a screen prepares its pictures; the screen dismisses it. */
    public static void prepareActivity(Activity activity) {
        loadingDialog = ProgressDialog.show(activity, "Please Wait", "Loading...");
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Ads are asked for only while the device is online. */
    public static boolean canShowAds(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
