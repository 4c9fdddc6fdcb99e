/*
 * Robolectric tests of AdHelper. While online, a banner load puts the shared banner view into the
 * container, which is hidden once the request fills nothing. With no active network, the top
 * banner container is emptied and the banner stays gone. A native request that fills nothing
 * clears MyApplicationClass.nativeAdLoaded and adds no child.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import fenmeno.effect.photoss.MyApplicationClass;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void bannerContainerIsHiddenWhenNoAdFillsAndEmptiedOffline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout online = new LinearLayout(activity);
        online.addView(new View(activity));
        AdHelper.loadBottomBanner(activity, online);
        assertEquals(View.VISIBLE, online.getVisibility());
        assertEquals(AdHelper.bottomBanner, online.getChildAt(0));
        // Draining the main looper delivers the unfilled ad result, which is what hides the
        // container.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, online.getVisibility());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LinearLayout offline = new LinearLayout(activity);
        offline.addView(new View(activity));
        AdHelper.loadTopBanner(activity, offline);
        assertEquals(0, offline.getChildCount());
        assertEquals(View.GONE, AdHelper.topBanner.getVisibility());
    }

    @Test
    public void nativeAdRequestThatFillsNothingLeavesThePlaceEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is set first, so the later assertion shows that the failure path is what
        // cleared it.
        MyApplicationClass.nativeAdLoaded = true;
        LinearLayout place = new LinearLayout(activity);
        AdHelper.loadNativeAd(activity, place, true);
        ShadowLooper.idleMainLooper();
        assertFalse(MyApplicationClass.nativeAdLoaded);
        assertEquals(0, place.getChildCount());
    }
}
