/*
 * End-to-end Robolectric tests of each ad format through the app's Fusion managers, with the
 * strategy served by a local server and each callback logged as a string in heard. The server, its
 * starting spaces and the API base url are set up once per run. Before each test, the starting
 * spaces are restored, a fresh host activity is built and the test waits until init reports true,
 * so heard begins with "init true". Each test loads one format, waits on the main looper until its
 * view appears in the container or over the screen, clicks it and compares the logged callbacks.
 * Some tests first edit a copy of a starting space to force another source or a failure.
 */
package com.lannetia.android.ltxrht.ad;

import static com.lannetia.android.ltxrht.ad.AdHostActivity.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.elrino.sdk.ElriNo;
import com.lannetia.android.ltxrht.ad.fusion.FusionBannerManager;
import com.lannetia.android.ltxrht.ad.fusion.FusionInsertManager;
import com.lannetia.android.ltxrht.ad.fusion.FusionSplashManager;
import com.lannetia.android.ltxrht.ad.fusion.FusionVideoManager;
import com.lannetia.android.ltxrht.ad.listener.BannerListener;
import com.lannetia.android.ltxrht.ad.listener.InsertAdListener;
import com.lannetia.android.ltxrht.ad.listener.SplashAdListener;
import com.lannetia.android.ltxrht.ad.listener.VideoAdListener;
import com.lannetia.android.ltxrht.util.FusionAdManager;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strategyserver.StrategyServer;

/**
 * Each format through the app's Fusion managers: FusionAdManager.init, then ElriNo, MediationManager, the
 * adapter the strategy names and its SDK stand-in; the strategy comes from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionAdFlowTest {
    /** ElriNo keeps its first manager for the whole run, so the run shares one server. */
    private static StrategyServer server;
    /**
     * Holds the spaces the server started with, restored before each test because tests overwrite
     * them.
     */
    private static JSONArray seedSpaces;

    /**
     * A copy-on-write list lets callbacks append from worker threads while the test thread reads
     * it.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private AdHostActivity activity;

    @Before
    public void setUp() throws Exception {
        // Only the first test starts the server and points ElriNo at it; later tests reuse both.
        if (server == null) {
            server = StrategyServer.start();
            seedSpaces = server.getSpaces(FusionAdManager.mediaId);
            ElriNo.setApiBaseUrl(server.url());
        }
        // The server gets a new array parsed from the seed's text, so a test's edits touch neither
        // the seed nor the next test.
        server.setSpaces(FusionAdManager.mediaId, new JSONArray(seedSpaces.toString()));
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        // The Java lambda returns Unit.INSTANCE because the callback is a Kotlin function
        // returning Unit.
        FusionAdManager.init(activity, ok -> {
            heard.add("init " + ok);
            return Unit.INSTANCE;
        });
        waitFor("init", () -> heard.contains("init true"));
    }

    /**
     * The newest child is taken as the ad, since a view shown over the screen is added on top of
     * existing content; an empty group gives null.
     */
    private View adIn(ViewGroup group) {
        return group.getChildCount() == 0 ? null : group.getChildAt(group.getChildCount() - 1);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private SplashAdListener splashListener() {
        return new SplashAdListener() {
            @Override public void onSplashLoadFail(Object error) { heard.add("fail " + error); }
            @Override public void onClose() { heard.add("close"); }
        };
    }

    @Test
    public void splashLoadsShowsInTheContainerAndCloses() {
        new FusionSplashManager(activity, activity.container, splashListener()).load();
        waitFor("splash shown", () -> activity.container.getChildCount() == 1);
        // The click is expected to close the splash: close is the only callback after init, and
        // the container ends empty.
        adIn(activity.container).performClick();
        assertEquals(List.of("init true", "close"), heard);
        assertEquals(0, activity.container.getChildCount());
    }

    @Test
    public void bannerLoadsShowsInTheContainerAndCloses() {
        new FusionBannerManager(activity, activity.container, new BannerListener() {
            @Override public void onError(Object error) { heard.add("error " + error); }
            @Override public void onClose() { heard.add("close"); }
        }).loadAd();
        waitFor("banner shown", () -> activity.container.getChildCount() == 1);
        adIn(activity.container).performClick();
        assertEquals(List.of("init true", "close"), heard);
    }

    @Test
    public void aPangleBannerDislikedByTheUserLeavesTheContainerAndCloses() throws Exception {
        // Copies the space at index 2 and switches the platform of its first source, then reruns
        // the banner test unchanged; the container must also end empty after this close.
        JSONObject banner = new JSONObject(seedSpaces.getJSONObject(2).toString());
        banner.getJSONArray("requestStragys").getJSONObject(0).getJSONArray("adSourceList")
                .getJSONObject(0).put("platId", "Gromore");
        server.setSpaces(FusionAdManager.mediaId, new JSONArray().put(banner));
        bannerLoadsShowsInTheContainerAndCloses();
        assertEquals(0, activity.container.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsOverTheScreenAndCloses() {
        // Success is counted against the children of the screen's content view: one more while
        // shown, back to the count from before after the close.
        int before = content().getChildCount();
        new FusionInsertManager(activity, new InsertAdListener() {
            @Override public void onSplashLoadFail(Object error) { heard.add("fail " + error); }
            @Override public void onClose() { heard.add("close"); }
        }).loadAd();
        waitFor("interstitial shown", () -> content().getChildCount() == before + 1);
        adIn(content()).performClick();
        assertEquals(List.of("init true", "close"), heard);
        assertEquals(before, content().getChildCount());
    }

    @Test
    public void rewardVideoShowsAfterTheSpinnerAndRewardsOnClose() {
        // The spinner must be showing right after loadAd and hidden by the time the video's view
        // is added; the 4 passed to loadAd comes back in the reward callback.
        LoadingPopupView loading = new LoadingPopupView(activity, 0);
        int before = content().getChildCount();
        new FusionVideoManager(loading, activity, new VideoAdListener() {
            @Override public void onError(int adType, Object error) { heard.add("error " + adType + " " + error); }
            @Override public void onRewardArrived(boolean valid, int adType) { heard.add("reward " + valid + " " + adType); }
        }).loadAd(4);
        assertTrue(loading.isShow());
        waitFor("video shown", () -> !loading.isShow() && content().getChildCount() == before + 1);
        adIn(content()).performClick();
        assertEquals(List.of("init true", "reward true 4"), heard);
    }

    @Test
    public void aStrategyListingNothingForTheFormatEndsInTheFailureCallback() throws Exception {
        JSONArray others = new JSONArray();
        // Keeps every space except those of type 1, so the splash load finds nothing for its
        // format; the expected reason joins FusionAdManager.pid with the no-fill text.
        for (int i = 0; i < seedSpaces.length(); i++) {
            if (seedSpaces.getJSONObject(i).getInt("type") != 1) others.put(seedSpaces.getJSONObject(i));
        }
        server.setSpaces(FusionAdManager.mediaId, others);
        new FusionSplashManager(activity, activity.container, splashListener()).load();
        // Two entries in heard means "init true" plus exactly one outcome.
        waitFor("failure", () -> heard.size() == 2);
        assertEquals("fail pid: " + FusionAdManager.pid + ", 暂无广告填充", heard.get(1));
        assertEquals(0, activity.container.getChildCount());
    }

    @Test
    public void aSourceWithoutFillEndsInTheFailureCallback() throws Exception {
        // Blanks the unit id of the first source in space 0; the test expects a failure whose text
        // starts with the pid prefix and no close.
        JSONObject splash = new JSONObject(seedSpaces.getJSONObject(0).toString());
        splash.getJSONArray("requestStragys").getJSONObject(0).getJSONArray("adSourceList")
                .getJSONObject(0).put("adUnitId", "");
        server.setSpaces(FusionAdManager.mediaId, new JSONArray().put(splash));
        new FusionSplashManager(activity, activity.container, splashListener()).load();
        waitFor("failure", () -> heard.size() == 2);
        assertTrue(heard.get(1), heard.get(1).startsWith("fail pid: "));
        assertFalse(heard.contains("close"));
    }
}
