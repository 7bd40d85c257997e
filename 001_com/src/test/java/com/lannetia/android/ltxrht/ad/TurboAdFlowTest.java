/*
 * Drives the splash, banner, interstitial and reward video formats through their managers inside a
 * Robolectric activity. Each listener callback is recorded as one string in a shared list, so a
 * test can assert the exact sequence of events. Views are checked by counting the children of the
 * host's container or of the window content root. An ad is closed by clicking the view it added.
 * Errors are turned into "code message" text so that failures can be matched word for word.
 */
package com.lannetia.android.ltxrht.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.evlavio.main.tn.MKError;
import com.lannetia.android.ltxrht.ad.listener.BannerListener;
import com.lannetia.android.ltxrht.ad.listener.InsertAdListener;
import com.lannetia.android.ltxrht.ad.listener.SplashAdListener;
import com.lannetia.android.ltxrht.ad.listener.VideoAdListener;
import com.lannetia.android.ltxrht.ad.turbo.TurboBannerManager;
import com.lannetia.android.ltxrht.ad.turbo.TurboInsertManager;
import com.lannetia.android.ltxrht.ad.turbo.TurboSplashManager;
import com.lannetia.android.ltxrht.ad.turbo.TurboVideoManager;
import com.lannetia.android.ltxrht.util.TurboAdManager;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each format through the app's Turbo managers and the TurboAd stand-in, after TurboAdManager.init. */
@RunWith(RobolectricTestRunner.class)
public class TurboAdFlowTest {
    /**
     * Tests compare the whole list, so a missing, extra or repeated callback fails. JUnit creates
     * a new instance for each test, so the list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();
    private AdHostActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its container exists
        // before any ad is attached.
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        TurboAdManager.init(activity);
    }

    private ViewGroup content() {
        // Interstitial and reward views are added here, over the whole screen, and not inside
        // activity.container.
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The cast throws ClassCastException for any other error type. Code 4001 with message "no
     * fill: empty placement id" becomes "4001 no fill: empty placement id".
     */
    private static String describe(Object error) {
        MKError e = (MKError) error;
        return e.getErrorCode() + " " + e.getMessage();
    }

    private SplashAdListener splashListener() {
        return new SplashAdListener() {
            @Override public void onSplashLoadFail(Object error) { heard.add("fail " + describe(error)); }
            @Override public void onClose() { heard.add("close"); }
        };
    }

    @Test
    public void splashLoadsShowsInTheContainerAndCloses() {
        new TurboSplashManager(activity, activity.container, splashListener()).loadAd("splash-1");
        // The count is read straight after loadAd, with no looper idle, so the splash has to be
        // attached during the call.
        assertEquals(1, activity.container.getChildCount());
        // Clicking the ad view is what closes it: the listener must hear exactly one close, and
        // the view must be removed.
        activity.container.getChildAt(0).performClick();
        assertEquals(List.of("close"), heard);
        assertEquals(0, activity.container.getChildCount());
    }

    @Test
    public void bannerIsAddedToTheContainerShowsAndCloses() {
        new TurboBannerManager(activity, activity.container, new BannerListener() {
            @Override public void onError(Object error) { heard.add("error " + describe(error)); }
            @Override public void onClose() { heard.add("close"); }
        }).loadAd("banner-1");
        // Runs pending main-looper work before the banner is read, which the splash test does not
        // do.
        shadowOf(Looper.getMainLooper()).idle();
        // The container's first child is a wrapper group, and the clickable ad is its only child.
        ViewGroup banner = (ViewGroup) activity.container.getChildAt(0);
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertEquals(List.of("close"), heard);
        assertEquals(0, activity.container.getChildCount());
    }

    @Test
    public void interstitialShowsOverTheScreenOnLoadAndCloses() {
        int before = content().getChildCount();
        new TurboInsertManager(activity, new InsertAdListener() {
            @Override public void onSplashLoadFail(Object error) { heard.add("fail " + describe(error)); }
            @Override public void onClose() { heard.add("close"); }
        }).loadAd("interstitial-1");
        assertEquals(before + 1, content().getChildCount());
        // The new view sits at index before, so it was appended after everything the content root
        // already held.
        content().getChildAt(before).performClick();
        assertEquals(List.of("close"), heard);
        assertEquals(before, content().getChildCount());
    }

    @Test
    public void rewardVideoShowsAfterTheSpinnerAndRewardsOnClose() {
        // The popup is handed to the manager so the test can check that it is no longer showing
        // once the ad is up.
        LoadingPopupView loading = new LoadingPopupView(activity, 0);
        int before = content().getChildCount();
        new TurboVideoManager(loading, new VideoAdListener() {
            @Override public void onError(int adType, Object error) { heard.add("error " + adType + " " + describe(error)); }
            @Override public void onRewardArrived(boolean valid, int adType) { heard.add("reward " + valid + " " + adType); }
        }).loadAd(activity, 3, "reward-1");
        assertFalse(loading.isShow());
        assertEquals(before + 1, content().getChildCount());
        content().getChildAt(before).performClick();
        // The adType 3 given to loadAd comes back unchanged in onRewardArrived, with valid=true,
        // after the click, and no error is heard.
        assertEquals(List.of("reward true 3"), heard);
    }

    @Test
    public void aLoadWithoutPlacementFailsAndShowsNothing() {
        // An empty placement here and a null one below both fail with code 4001, and nothing is
        // shown.
        new TurboSplashManager(activity, activity.container, splashListener()).loadAd("");
        LoadingPopupView loading = new LoadingPopupView(activity, 0);
        new TurboVideoManager(loading, new VideoAdListener() {
            @Override public void onError(int adType, Object error) { heard.add("error " + adType + " " + describe(error)); }
            @Override public void onRewardArrived(boolean valid, int adType) { heard.add("reward " + valid); }
        }).loadAd(activity, 2, null);
        // The looper is never idled, so both failures are reported during their own loadAd calls,
        // the splash first.
        assertEquals(List.of("fail 4001 no fill: empty placement id", "error 2 4001 no fill: empty placement id"), heard);
        assertEquals(0, activity.container.getChildCount());
        // The failed reward load leaves no loading popup showing.
        assertFalse(loading.isShow());
    }
}
