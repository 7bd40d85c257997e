/*
 * Robolectric tests that drive MediationManager against a local strategy server. They judge
 * results from the listener's outcome string and from the requests the server recorded. Each test
 * gets a fresh server, host activity and manager. load sends a signed interstitial request and
 * waits on the main looper for a result, while serve replaces the server's spaces and blanks the
 * cached strategy so that the next load fetches again. The expectations are these: a strategy is
 * fetched once and then read from cache, a refused fetch fails the load without being cached, the
 * higher price wins between bidding and waterfall sources, and sources with an empty unit id leave
 * the load to the others.
 */
package com.elrino.sdk.core;

import static com.lannetia.android.ltxrht.ad.AdHostActivity.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrino.sdk.AdLoadListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;
import com.elrino.sdk.model.AdRequest;
import com.elrino.sdk.model.DeviceInfo;
import com.elrino.sdk.utils.CommonUtil;
import com.elrino.sdk.utils.MD5Util;
import com.lannetia.android.ltxrht.ad.AdHostActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import strategyserver.StrategyServer;

/** The rules loadAd rests on: the strategy and its cache, bidding against the waterfall, failing sources. */
@RunWith(RobolectricTestRunner.class)
public class MediationManagerTest {
    private static final String MEDIA = "YOUR_FUSION_MEDIA_ID";
    private StrategyServer server;
    private AdHostActivity activity;
    private MediationManager manager;

    @Before
    public void setUp() throws Exception {
        server = StrategyServer.start();
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        // The manager is pointed at the server's url, so every strategy fetch lands in
        // server.received and can be counted.
        manager = new MediationManager(activity, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Loads an interstitial signed with secret; answers "loaded <adId>" or "failed <reason>". */
    private String load(String secret) {
        // The signature is the MD5 of the secret followed by the same timestamp the request
        // carries, so a wrong secret gives a signature that the server is expected to refuse.
        long ts = System.currentTimeMillis();
        AdRequest request = new AdRequest(MEDIA, new DeviceInfo("", "android-1"), "1.0", "1.0.0.0", ts,
                AdFormat.INTERSTITIAL, null);
        AtomicReference<String> result = new AtomicReference<>();
        manager.loadAd("pid-1", activity, MD5Util.md5(secret + ts), request, null, 0, 0, new AdLoadListener() {
            @Override public void onAdLoaded(String adId) { result.set("loaded " + adId); }
            @Override public void onAdFailed(String placementId, String reason) { result.set("failed " + reason); }
        });
        // The result is set from the listener, possibly off the main thread, so the test runs the
        // looper until it appears rather than reading it at once.
        waitFor("load result", () -> result.get() != null);
        return result.get();
    }

    /** Serves one interstitial space listing sources given as "platId adUnitId isBid sortPrice". */
    private void serve(String... sources) throws Exception {
        JSONArray list = new JSONArray();
        for (String source : sources) {
            // The -1 limit keeps empty fields, so a source written with two spaces splits into
            // four parts with an empty adUnitId instead of three parts.
            String[] f = source.split(" ", -1);
            list.put(new JSONObject().put("platId", f[0]).put("adUnitId", f[1])
                    .put("isBid", Integer.parseInt(f[2])).put("sortPrice", Integer.parseInt(f[3])));
        }
        JSONObject request = new JSONObject().put("adSourceList", list);
        // Replaces every space of the media with one of type 2, unit "i-1", holding a single
        // request strategy that lists the given sources.
        server.setSpaces(MEDIA, new JSONArray().put(new JSONObject().put("adUnitId", "i-1").put("type", 2)
                .put("requestStragys", new JSONArray().put(request))));
        // Blanking the "config" preference discards the cached strategy, so the next load asks the
        // server for the new spaces.
        CommonUtil.putSharedPreferences(activity, "config", "");
    }

    @Test
    public void initAnswersOnceEveryNetworkHasThenCachesTheStrategy() throws Exception {
        long ts = System.currentTimeMillis();
        AtomicReference<String> answer = new AtomicReference<>();
        // initSDK is signed the same way as load but passes no ad format.
        manager.initSDK(activity, MD5Util.md5("YOUR_FUSION_TOKEN" + ts),
                new AdRequest(MEDIA, new DeviceInfo("", "android-1"), "1.0", "1.0.0.0", ts, null, null), false,
                new InitListener() {
                    @Override public void onSuccess() { answer.set("success"); }
                    @Override public void onFail(String msg) { answer.set("fail " + msg); }
                });
        // The networks start on the main thread; the worker waiting for them must see their answers
        // however long that thread is busy first.
        Thread.sleep(1000);
        waitFor("init answer", () -> answer.get() != null);
        assertEquals("success", answer.get());
        // The strategy is cached once init has answered, so the test waits for the preference to
        // appear; the later load then reuses it, and the server still counts one request.
        waitFor("strategy cached", () -> CommonUtil.getSharedPreferences(activity, "config") != null);
        assertTrue(CommonUtil.getSharedPreferences(activity, "config").contains("\"adUnitId\":\"7001\""));
        assertEquals("loaded 7001", load("YOUR_FUSION_TOKEN"));
        assertEquals(1, server.received.size());
    }

    @Test
    public void readsTheStrategyOnceThenFromItsCache() throws Exception {
        assertEquals("loaded 7001", load("YOUR_FUSION_TOKEN"));
        assertEquals(1, server.received.size());
        JSONObject sent = server.received.get(0);
        assertEquals(MEDIA, sent.getString("mediaId"));
        assertEquals("INTERSTITIAL", sent.getString("adFormat"));
        assertEquals("android-1", sent.getJSONObject("deviceInfo").getString("androidId"));

        // An empty space list would make a fresh fetch find nothing, so a second success with the
        // count still at 1 shows that the strategy came from cache.
        server.setSpaces(MEDIA, new JSONArray());
        assertEquals("loaded 7001", load("YOUR_FUSION_TOKEN"));
        assertEquals(1, server.received.size());
    }

    @Test
    public void aRefusedStrategyFailsTheLoadAndIsNotCached() {
        // The wrong secret gets a non-200 answer. The next load fetches again, bringing the count
        // to 2, which shows the refusal was not cached.
        assertEquals("failed pid: pid-1, Strategy api res error, not 200", load("wrong secret"));
        assertEquals("loaded 7001", load("YOUR_FUSION_TOKEN"));
        assertEquals(2, server.received.size());
    }

    @Test
    public void theHighestEcpmWinsAcrossBidsAndTheWaterfallTierThatFilled() throws Exception {
        // The bids are 50 and 80 and the waterfall tiers 60 and 30, so the top bid of 80 beats the
        // best tier of 60 and sm-1 wins. Raising that tier to 90 then lets bz-1 beat the bid of
        // 80.
        serve("BaiDu bd-1 1 50", "Sigmob sm-1 1 80", "AdScope bz-1 0 60", "Ksad 7002 0 30");
        assertEquals("loaded sm-1", load("YOUR_FUSION_TOKEN"));

        serve("BaiDu bd-1 1 50", "Sigmob sm-1 1 80", "AdScope bz-1 0 90", "Ksad 7002 0 30");
        assertEquals("loaded bz-1", load("YOUR_FUSION_TOKEN"));
    }

    @Test
    public void aSourceWithoutFillLeavesTheLoadToTheOthers() throws Exception {
        // The two sources priced 95 and 90 have empty unit ids and get no fill, so ms-1 at 40
        // loads. Without ms-1, nothing fills and the load fails with the no-fill reason.
        serve("BaiDu  1 95", "Sigmob  0 90", "AdMateM ms-1 0 40");
        assertEquals("loaded ms-1", load("YOUR_FUSION_TOKEN"));

        serve("BaiDu  1 95", "Sigmob  0 90");
        assertEquals("failed pid: pid-1, 暂无广告填充", load("YOUR_FUSION_TOKEN"));
    }
}
