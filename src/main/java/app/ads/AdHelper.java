/*
 * Loads and renders ads into layouts that callers pass in: one native ad shared through a static
 * field, one reused interstitial, and top and bottom banners. loadNativeAd either renders the
 * native ad already held in nativeAd or builds a loader. The loader's success callback stores the
 * ad in that field and then fills the same placeholder through populateNativeAdView. The static
 * fields are shared by every caller, so once a native ad is stored, later calls render it instead
 * of requesting another. The banner loads check MyApplicationClass.canShowAds first and empty the
 * placeholder when ads are off.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import b.g.b.a.a.q;
import b.g.b.a.a.t.j;
import b.g.b.a.b.l.d_2;
import b.g.b.a.e.a.e2;
import b.g.b.a.e.a.gi2;
import b.g.b.a.e.a.n4;
import b.g.b.a.e.a.oh2;
import b.g.b.a.e.a.rh2;
import b.g.b.a.e.a.sa;
import b.g.b.a.e.a.vh2;
import b.g.b.a.e.a.wg2;
import b.g.b.a.e.a.y4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fenmeno.effect.photoss.MyApplicationClass;
import fenmeno.effect.photoss.R;

public class AdHelper {

    public static AdView bottomBanner;
    /**
     * Assigned by the load callback in loadNativeAd and by NativeAdLoadedListener. While it is
     * non-null, loadNativeAd renders it straight away and sends no request.
     */
    public static j nativeAd;
    /**
     * Like bottomBanner, it is replaced by a new AdView on every call of its load method, whether
     * or not ads are shown.
     */
    public static AdView topBanner;
    /**
     * Created by the first loadInterstitialAd call, then reused by every later call.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Binds each asset view by its ID to adView first, because the getters used below return these
     * bound views, and then fills them from nativeAd. Requires nativeAd to be an n4 instance,
     * since the headline and the icon are read through that cast. Also requires the layout to
     * contain every listed ID with the widget type it is cast to (TextView, Button, ImageView,
     * RatingBar).
     */
    public static void populateNativeAdView(final j nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView headlineView = (TextView) adView.getHeadlineView();
        String headline = null;
        // A RemoteException is logged and leaves headline null, so the headline view shows empty
        // text and the rest of the binding still runs.
        try {
            headline = ((n4) nativeAd).a.c();
        } catch (RemoteException e) {
            d_2.c("", e);
        }
        headlineView.setText(headline);
        // Each optional asset follows the same pattern: a null value hides its view and a non-null
        // value fills it and makes it visible. INVISIBLE keeps the view's space in the layout, so
        // the card keeps its size when an asset is missing.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        // Unlike the other assets, a missing icon uses GONE, so its space collapses.
        if (((n4) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((n4) nativeAd).c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been bound and filled.
        adView.setNativeAd(nativeAd);
        q vc = nativeAd.g();
        if (vc.a()) {
            vc.a(new q.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }

    /**
     * Shows a native ad in fl_adplaceholder, and x picks the layout: true inflates native_ad1,
     * false inflates native_ad. When an ad is already stored and a placeholder was given, it is
     * rendered at once. Otherwise a new load starts and the ad is rendered in the success
     * callback. Exceptions that escape the inner handlers are caught and printed here instead of
     * reaching the caller.
     */
    public static void loadNativeAd(final Activity activity, final LinearLayout fl_adplaceholder, final boolean x) {
        try {
            if (nativeAd != null && fl_adplaceholder != null) {
                if (x) {
                    try {
                        // Inflated with a null parent, so the XML root's layout_ attributes are
                        // dropped and addView gives it the placeholder's default layout params.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad1, null);
                        adView.isHardwareAccelerated();
                        populateNativeAdView(nativeAd, adView);
                        // Clearing first leaves exactly one ad view in the placeholder, even when
                        // the same placeholder is filled again on a later bind.
                        fl_adplaceholder.removeAllViews();
                        fl_adplaceholder.addView(adView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
                    adView.isHardwareAccelerated();
                    populateNativeAdView(nativeAd, adView);
                    fl_adplaceholder.removeAllViews();
                    fl_adplaceholder.addView(adView);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            } else {

                // This path is reached when no ad is stored yet or no placeholder was given. Every
                // call on it sends a fresh request, so several calls made before the first ad
                // arrives each start their own load.
                String admob_unit_id = activity.getResources().getString(R.string.nativeads);

                AdLoader adLoader = null;
                java.util.Objects.requireNonNull(activity, "context cannot be null");
                oh2 adClient = vh2.j.b_4;
                sa adapterCreator = new sa();
                // The builder made here for the unit ID in R.string.nativeads is configured step
                // by step below. Each step has its own try, so a RemoteException is logged and the
                // remaining steps still run.
                gi2 loaderBuilder = (gi2) new rh2(adClient, activity, admob_unit_id, adapterCreator).a(activity, false);
                // On success the ad is stored in the shared field and the app-wide nativeAdLoaded
                // flag is set before rendering. Later calls therefore take the stored-ad branch
                // even if rendering into this placeholder fails.
                j.a_2 onNativeAdListener = new j.a_2() {
                    @Override
                    public void a(j unifiedNativeAd) {
                        MyApplicationClass.nativeAdLoaded = true;
                        AdHelper.nativeAd = unifiedNativeAd;
                        if (x) {
                            try {
                                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad1, null);
                                adView.isHardwareAccelerated();
                                populateNativeAdView(nativeAd, adView);
                                fl_adplaceholder.removeAllViews();
                                fl_adplaceholder.addView(adView);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        try {
                            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
                            adView.isHardwareAccelerated();
                            populateNativeAdView(nativeAd, adView);
                            fl_adplaceholder.removeAllViews();
                            fl_adplaceholder.addView(adView);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                };
                try {
                    loaderBuilder.a(new y4(onNativeAdListener));
                } catch (RemoteException e) {
                    d_2.d("Failed to add google native ad listener", e);
                }
                // Only a load failure is acted on: it clears nativeAdLoaded and logs the error
                // code, and the other callbacks do nothing.
                AdListener onAdListener = new AdListener() {
                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        MyApplicationClass.nativeAdLoaded = false;
                        Log.i("onAdFailedToLoad", i + "");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                };
                try {
                    loaderBuilder.b(new wg2(onAdListener));
                } catch (RemoteException e) {
                    d_2.d("Failed to set AdListener.", e);
                }
                b.g.b.a.a.t.c_2 adOptions = new b.g.b.a.a.t.c_2.a_2().a();
                try {
                    loaderBuilder.a(new e2(adOptions));
                } catch (RemoteException e) {
                    d_2.d("Failed to specify native ad options", e);
                }
                try {
                    // The loader is built only after both listeners and the options have been
                    // attached, and it then sends a default request.
                    adLoader = new AdLoader(activity, loaderBuilder.D0());
                } catch (RemoteException e) {
                    d_2.c("Failed to build AdLoader.", e);
                }
                AdRequest.Builder builder2 = new AdRequest.Builder();
                adLoader.loadAd(builder2.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates the interstitial, sets its unit ID once and requests. Later calls
     * reuse the same object and request again only while isLoaded() returns false.
     */
    public static void loadInterstitialAd(final Activity activity) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            // A local alias of the field just assigned; both refer to the same object.
            InterstitialAd interstitialAd = AdHelper.interstitialAd;
            interstitialAd.setAdUnitId(activity.getResources().getString(R.string.full));
            AdHelper.interstitialAd.loadAd(new AdRequest.Builder().build());
        } else if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Stores a new AdView in topBanner on each call. When canShowAds allows ads, it sets the size
     * and the unit ID from R.string.banner, shows the placeholder, sends a request and makes the
     * banner the placeholder's only child.
     */
    public static void loadTopBanner(final Activity activity, final LinearLayout fl_adplaceholder) {
        topBanner = new AdView(activity);
        if (MyApplicationClass.canShowAds(activity)) {
            topBanner.setVisibility(View.VISIBLE);
            topBanner.setEnabled(true);
            topBanner.setAdSize(AdSize.BANNER);
            topBanner.setAdUnitId(activity.getResources().getString(R.string.banner));
            fl_adplaceholder.setVisibility(View.VISIBLE);
            // A failed load hides the whole placeholder so no empty banner space remains; the
            // other callbacks only log.
            topBanner.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    fl_adplaceholder.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdLoaded() {
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdOpened() {
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdImpression() {
                }

            });
            // The request goes out before the banner is attached, and its result arrives through
            // the listener above.
            topBanner.loadAd(new AdRequest.Builder().build());
            fl_adplaceholder.removeAllViews();
            fl_adplaceholder.addView(topBanner);
            return;
        }
        // With ads off, only the banner and the placeholder's children change; the placeholder's
        // own visibility stays as the caller left it.
        topBanner.setVisibility(View.GONE);
        fl_adplaceholder.removeAllViews();
    }

    /**
     * Same flow as loadTopBanner, with size SMART_BANNER and its own field.
     */
    public static void loadBottomBanner(final Activity activity, final LinearLayout fl_adplaceholder) {
        bottomBanner = new AdView(activity);
        if (MyApplicationClass.canShowAds(activity)) {
            bottomBanner.setVisibility(View.VISIBLE);
            bottomBanner.setEnabled(true);
            // SMART_BANNER adapts its size to the screen, unlike the fixed BANNER size used for
            // the top slot.
            bottomBanner.setAdSize(AdSize.SMART_BANNER);
            bottomBanner.setAdUnitId(activity.getResources().getString(R.string.banner));
            fl_adplaceholder.setVisibility(View.VISIBLE);
            bottomBanner.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    fl_adplaceholder.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdLoaded() {
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdOpened() {
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdImpression() {
                }
            });
            bottomBanner.loadAd(new AdRequest.Builder().build());
            fl_adplaceholder.removeAllViews();
            fl_adplaceholder.addView(bottomBanner);
            return;
        }
        // With ads off, the placeholder is emptied but its visibility is left unchanged, as in
        // loadTopBanner.
        bottomBanner.setVisibility(View.GONE);
        fl_adplaceholder.removeAllViews();
    }

}
