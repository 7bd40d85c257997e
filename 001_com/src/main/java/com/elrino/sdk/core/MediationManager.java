/*
 * Runs ad mediation across seven ad network adapters. initSDK initializes every adapter on the
 * main thread and waits on an executor thread for all seven callbacks. It then fetches a strategy
 * config, caches it as JSON under the shared-preferences key "config" and may start a refresh
 * timer. loadAd reads that cached config, builds adapters for sources matching the requested
 * format, gathers bids from real-time bidders and price tiers, and loads the highest-eCPM winner
 * into placementToLoadedAd, where showAd finds it. strategyClient is shared by these paths and
 * replaced whenever a successful config carries a configUrl.
 */
package com.elrino.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdLoadListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.ResCode;
import com.elrino.sdk.adapter.AdMateAdapter;
import com.elrino.sdk.adapter.AdNetworkAdapter;
import com.elrino.sdk.adapter.AdScopeAdapter;
import com.elrino.sdk.adapter.BaiduAdapter;
import com.elrino.sdk.adapter.GdtAdapter;
import com.elrino.sdk.adapter.KwaiAdapter;
import com.elrino.sdk.adapter.PangleAdapter;
import com.elrino.sdk.adapter.SigMobAdapter;
import com.elrino.sdk.constant.AdNetworkType;
import com.elrino.sdk.model.AdBidBean;
import com.elrino.sdk.model.AdRequest;
import com.elrino.sdk.model.StrategyAdSource;
import com.elrino.sdk.model.StrategyConfig;
import com.elrino.sdk.model.StrategyRequest;
import com.elrino.sdk.model.StrategySpace;
import com.elrino.sdk.network.StrategyApiClient;
import com.elrino.sdk.utils.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * MediationManager - initializes all ad network SDKs and keeps the strategy config up to date;
 * loadAd reads the strategy config, collects bids, picks the highest eCPM, then loads the winning
 * adapter's ad (adapter.loadAdBlocking).
 */
public final class MediationManager {
    private static final String TAG = "MediationManager";

    private final Context appContext;
    /**
     * Not final because initSDK, loadAd and the timer task replace it from background threads
     * whenever a successful config has a non-empty configUrl.
     */
    private StrategyApiClient strategyClient;
    /**
     * Cached pool that runs initSDK's wait-and-fetch task and one task per loadAd call, so loads
     * can overlap.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Loaded ad (adapter + adObject) returned after winner succeeds; used by showAd */
    private static final class LoadedAdHolder {
        final AdNetworkAdapter adapter;
        final Object adObject;

        LoadedAdHolder(AdNetworkAdapter adapter, Object adObject) {
            this.adapter = adapter;
            this.adObject = adObject;
        }
    }
    /**
     * Keyed by the winning adapter's getAdId(), not by placementId; onAdLoaded delivers that id,
     * and it must be passed back to showAd. Written on executor threads and read on the caller's
     * thread.
     */
    private final Map<String, LoadedAdHolder> placementToLoadedAd = new ConcurrentHashMap<>();
    /**
     * Number of adapter init callbacks received in the current initSDK call, success or failure
     * alike; the waiting task finishes when it reaches 7, one per network.
     */
    private volatile int sums=0;
    /**
     * Keeps the waiting loop in initSDK running; set before the inits are posted and cleared once
     * all seven callbacks have arrived.
     */
    private volatile boolean isSums;
    /**
     * Per-network init results set by the callbacks in initSDK; onSuccess is reported only when
     * all seven are true.
     */
    private boolean isKSAD;
    private boolean isBAIDU;
    private boolean isGDT;
    private boolean isPANGLE;
    private boolean isSIGMOB;
    private boolean isADMATEM;
    private boolean isADSCOPE;
    private java.util.Timer timer;
    /**
     * Only the application context is kept, so a passed-in Activity is not held. The provider
     * string configures the first StrategyApiClient.
     */
    public MediationManager( Context default_context,String provider) {

        this.appContext = default_context
                .getApplicationContext();
        this.strategyClient = new StrategyApiClient( provider);
    }
    /**
     * Refetches the strategy every time seconds on the timer's own thread, starting after one full
     * period; time 300 gives fetches at 300000 ms intervals. A time of 0 or less makes
     * scheduleAtFixedRate throw IllegalArgumentException.
     */
    private void startTimerTask(final String token,final AdRequest request,long time){
        Log.e(TAG, "time====="+time );
        if (timer!= null){
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                StrategyConfig strategyConfig = strategyClient.fetchStrategyBlocking(token, request);
                // A failed or non-success fetch changes nothing, so the previously cached config
                // stays in use.
                if (strategyConfig == null || strategyConfig.getRes() != ResCode.SUCCESS.getCode()) {
                }else{
                    if (strategyConfig.getData()!= null && strategyConfig.getData().getConfigUrl()!=null && !"".equals(strategyConfig.getData().getConfigUrl())){
                        strategyClient = new StrategyApiClient( strategyConfig.getData().getConfigUrl());
                    }
                    // Overwrites the "config" entry that loadAd reads first, so the next load uses
                    // this config.
                    CommonUtil.putSharedPreferences(appContext,"config",new Gson().toJson(strategyConfig));
                }
            }
        };
        timer.scheduleAtFixedRate(timerTask, time*1000, time*1000);
    };
    /**
     * Every adapter must call back exactly once, through onSuccess or onFail, for the wait below
     * to end. The adapter instances made here are not kept; loadAd creates fresh ones.
     */
    public void initSDK(final Context default_context,final String token, final AdRequest request, final boolean debug, final InitListener initListener) {
        sums=0;
        error="";
        isSums=true;
        // Inits run one after another on the main thread, in the order KSAD, BAIDU, GDT, PANGLE,
        // SIGMOB, ADMATEM, ADSCOPE.
        mainHandler.post(()->{
            createAdapterFor(AdNetworkType.KSAD.getType()).initSDK(default_context,debug,new InitListener(){

                @Override
                public void onSuccess() {
                    isKSAD = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isKSAD = false;
                    sums++;
                    // Failure messages are appended with no separator, so failures "a" then "b"
                    // report "ab" to onFail.
                    error +=msg;

                }

            });
            createAdapterFor(AdNetworkType.BAIDU.getType()).initSDK(default_context,debug,new InitListener(){

                @Override
                public void onSuccess() {
                    isBAIDU = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isBAIDU = false;
                    sums++;
                    error +=msg;

                }
            });
            createAdapterFor(AdNetworkType.GDT.getType()).initSDK(default_context,debug,new InitListener(){
                @Override
                public void onSuccess() {
                    isGDT = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isGDT = false;
                    sums++;
                    error +=msg;

                }
            });
            createAdapterFor(AdNetworkType.PANGLE.getType()).initSDK(default_context,debug,new InitListener(){
                @Override
                public void onSuccess() {
                    isPANGLE = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isPANGLE = false;
                    sums++;
                    error +=msg;

                }
            });
            createAdapterFor(AdNetworkType.SIGMOB.getType()).initSDK(default_context,debug,new InitListener(){
                @Override
                public void onSuccess() {
                    isSIGMOB = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isSIGMOB = false;
                    sums++;
                    error +=msg;

                }
            });
            createAdapterFor(AdNetworkType.ADMATEM.getType()).initSDK(default_context,debug,new InitListener(){
                @Override
                public void onSuccess() {
                    isADMATEM = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isADMATEM = false;
                    sums++;
                    error +=msg;

                }
            });
            createAdapterFor(AdNetworkType.ADSCOPE.getType()).initSDK(default_context,debug,new InitListener(){
                @Override
                public void onSuccess() {
                    isADSCOPE = true;
                    sums++;
                }

                @Override
                public void onFail(String msg) {
                    isADSCOPE = false;
                    sums++;
                    error +=msg;

                }
            });

        });
        // Runs off the main thread because it busy-waits and then makes a blocking strategy
        // request.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Spins without sleeping until the count reaches 7; the strategy fetch below only
                // starts after the listener has been told the result.
                while (isSums){
                    if (sums==7){
                        isSums=false;
                        // One failed network fails the whole init. The listener runs on this
                        // executor thread, not on the main thread.
                        if (isKSAD && isBAIDU && isGDT && isPANGLE && isSIGMOB&& isADMATEM&&isADSCOPE){
                            initListener.onSuccess();
                        }else{
                            initListener.onFail(error);
                        }
                        break;

                    }

                }
                StrategyConfig strategyConfig = strategyClient.fetchStrategyBlocking(token, request);
                if (strategyConfig == null || strategyConfig.getRes() != ResCode.SUCCESS.getCode()) {
                }else{
                    if (strategyConfig.getData()!= null && strategyConfig.getData().getConfigUrl()!=null && !"".equals(strategyConfig.getData().getConfigUrl())){
                        strategyClient = new StrategyApiClient( strategyConfig.getData().getConfigUrl());
                    }
                    // expireTime is read as seconds; a non-numeric value makes Long.parseLong
                    // throw here, ending this task before the config below is cached.
                    if (strategyConfig.getData() != null && strategyConfig.getData().getExpireTime() != null && !"".equals(strategyConfig.getData().getExpireTime())){
                        startTimerTask(token, request,Long.parseLong(strategyConfig.getData().getExpireTime()));
                    }
                    CommonUtil.putSharedPreferences(default_context,"config",new Gson().toJson(strategyConfig));
                }
            }
        });


    }




    private String error;
    /**
     * Runs on the executor. Load results reach loadListener on the main thread. The width and
     * height values are passed to every adapter's bid request.
     */
    public void loadAd(final String placementId, final Context default_context, final String token, final AdRequest request,final FrameLayout contentFrame,final int width, final int height,final AdLoadListener loadListener) {
        // Each step that fails ends the task with a single onAdFailed carrying the placementId,
        // posted to the main thread.
        executor.submit(new Runnable() {
        @Override
        public void run() {
            StrategyConfig strategyConfig=null;
            // A cached config is preferred, and the network is asked only when nothing is cached.
            // The cached config is not refreshed here, so later updates come only from initSDK or
            // the timer.
            String config = CommonUtil.getSharedPreferences(default_context, "config");
                if (config != null && !"".equals(config)){
                    strategyConfig = new Gson().fromJson(config, StrategyConfig.class);
                }else{
                    // Reached only when nothing is cached; a failed fetch is left as is and
                    // rejected by the check below.
                    strategyConfig = strategyClient.fetchStrategyBlocking(token, request);
                    if (strategyConfig == null || strategyConfig.getRes() != ResCode.SUCCESS.getCode()) {
                    }else{
                        if (strategyConfig.getData()!= null && strategyConfig.getData().getConfigUrl()!=null && !"".equals(strategyConfig.getData().getConfigUrl())){
                            strategyClient = new StrategyApiClient( strategyConfig.getData().getConfigUrl());
                        }
                        CommonUtil.putSharedPreferences(default_context,"config",new Gson().toJson(strategyConfig));
                    }
                }
            // Only successful configs are ever cached, so in practice this rejects a failed or
            // non-success network fetch.
            if (strategyConfig == null || strategyConfig.getRes() != ResCode.SUCCESS.getCode()) {
                notifyLoadFailed(placementId, loadListener, String.format("pid: %s, Strategy api res error, not 200", placementId));
                return;
            }
            if (strategyConfig.getData() == null) {
                notifyLoadFailed(placementId, loadListener, String.format("pid: %s, No strategy available", placementId));
                return;
            }

            // request.getAdFormat() must be set; it decides which strategy spaces are used.
            Log.i(TAG, String.format("pid: %s, req format:[%d, %s]", placementId, request.getAdFormat().getFormat(), request.getAdFormat().getName()));

            // Sources with isBid equal to 1 are all asked at once; every other source is asked
            // tier by tier by sort price.
            List<AdNetworkAdapter> bidAdapters=new ArrayList<>();
            List<AdNetworkAdapter> adapterList=new ArrayList<>();
            for (StrategySpace strategySpace:strategyConfig.getData().getSpaceList()){
                List<StrategyRequest> requestStragylist = strategySpace.getRequestStragys();
                String adUnitId = strategySpace.getAdUnitId();
                int type = strategySpace.getType();

                Log.i(TAG, String.format("pid: %s, adUnitId: %s, type: %d, req format:[%d, %s]", placementId,adUnitId, type,request.getAdFormat().getFormat(), request.getAdFormat().getName()));

                // Only spaces whose type equals the requested format code are used; a REWARD_VIDEO
                // request, code 5, reads only spaces of type 5.
                if (request.getAdFormat().getFormat() == type) {

                    Log.i(TAG, String.format("pid: %s, adUnitId: %s, type: %d, req format matched", placementId,adUnitId, type));
                    for (StrategyRequest strategyRequest:requestStragylist){
                        for (StrategyAdSource strategyAdSource:strategyRequest.getAdSourceList()){
                            // Each source gets its own new adapter, so two sources on one network
                            // bid separately. Only a null platId gives null here.
                            AdNetworkAdapter adapter = createAdapterFor(strategyAdSource.getPlatId());
                            if (adapter != null) {
                                int sortPrice = strategyAdSource.getSortPrice();
                                adapter.configure(appContext,  strategyAdSource.platId, strategyAdSource.adUnitId, request.getAdFormat(), sortPrice, strategyAdSource.isBid);
                                if (strategyAdSource.isBid == 1){

                                    bidAdapters.add(adapter);

                                }else{
                                    adapterList.add(adapter);
                                }

                            }
                        }
                    }

                }

            }
            // A TreeMap in descending key order puts the highest sort price first; prices 50, 80,
            // 50 give tiers 80:[b] then 50:[a, c].
            Map<Integer, List<AdNetworkAdapter>> adapterLis = adapterList.stream().collect(
                    Collectors.groupingBy(AdNetworkAdapter::getSortPrice,
                            () -> new TreeMap<>(Comparator.reverseOrder()),
                            Collectors.toList()));

            int loop=0;
            // tempBidding collects real-time bids, bidding collects waterfall bids; both are
            // concurrent maps because bid callbacks may arrive on other threads.
            Map<AdNetworkAdapter,Double> tempBidding = new ConcurrentHashMap<>();
            Map<AdNetworkAdapter,Double> bidding = new ConcurrentHashMap<>();
            if (bidAdapters.size() > 0) {
                // Each future counts down once, in its success or its failure stage. The await has
                // no timeout, so the load waits for every bidder.
                CountDownLatch latch = new CountDownLatch(bidAdapters.size());
                for (AdNetworkAdapter adapter : bidAdapters) {
                    Log.i(TAG, String.format("pid: %s, loop: %d, adapter, plat id: %s", placementId,loop, adapter.getNetworkName()));
                    CompletableFuture<AdBidBean> senseBidFuture = fetchBidAsync(placementId, default_context,request.getExtraTargeting(), width, height,adapter);
                    int finalLoop = loop;
                    senseBidFuture
                            .thenAccept(bidReturn -> {
                                Log.i(TAG, "bidAdapters"+String.format("pid: %s, loop: %d, adapter: %s, bidding eCPM: %d", placementId,finalLoop, adapter.getNetworkName(), bidReturn.getEcpm()));
                                tempBidding.put(adapter, (double) bidReturn.getEcpm());
                                latch.countDown();
                            })
                            .exceptionally(ex -> {
                                Log.i(TAG, String.format("pid: %s, loop: %d, adapter: %s, bidding failed, msg: %s", placementId,finalLoop, adapter.getNetworkName(), ex.getMessage()));
                                latch.countDown();
                                return null; // Return null for failed executions
                            });
                }
                try {

                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            loop = 0;
            // Stops after the first tier in which any adapter returned a bid; if every adapter in
            // tier 80 fails, tier 50 is tried. The stored value is the eCPM the adapter reports,
            // not the tier's sort price.
            for (Map.Entry<Integer, List<AdNetworkAdapter>> entry : adapterLis.entrySet()) {

                Integer ecpm = entry.getKey();
                List<AdNetworkAdapter> adapters = entry.getValue();

                Log.i(TAG, String.format("pid: %s, loop: %d, bidPrice: %d, adapters: %s", placementId,loop, ecpm, adapters));
                // Latch to wait for all adapters for the current bidPrice
                CountDownLatch latch = new CountDownLatch(adapters.size());
                for (AdNetworkAdapter adapter : adapters) {
                    Log.i(TAG, "adapterPrice" + String.format("pid: %s, loop: %d, adapter, plat id: %s", placementId, loop, adapter.getNetworkName()));
                    CompletableFuture<AdBidBean> senseBidFuture = fetchBidAsync(placementId, default_context,request.getExtraTargeting(), width, height,adapter);

                    int finalLoop = loop;
                    senseBidFuture
                            .thenAccept(bidReturn -> {
                                Log.i(TAG, "adapterList"+String.format("pid: %s, loop: %d, adapter: %s, bidding eCPM: %d", placementId,finalLoop, adapter.getNetworkName(), bidReturn.getEcpm()));
                                bidding.put(adapter, (double) bidReturn.getEcpm());
                                latch.countDown();
                            })
                            .exceptionally(ex -> {
                                Log.i(TAG, String.format("pid: %s, loop: %d, adapter: %s, bidding failed, msg: %s", placementId,finalLoop, adapter.getNetworkName(), ex.getMessage()));
                                latch.countDown();
                                return null; // Return null for failed executions
                            });
                }

                try {

                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }

                // Only waterfall bids are in bidding at this point, so successful real-time bids
                // do not stop the waterfall from running.
                if (!bidding.isEmpty()) {
                    break;
                }

            }
            // Real-time bids are added after the waterfall so they compete with the tier that
            // answered; with no waterfall bid they compete only among themselves.
            if (!tempBidding.isEmpty()) {
                for (Map.Entry<AdNetworkAdapter, Double> entry : tempBidding.entrySet()) {
                    bidding.put(entry.getKey(), entry.getValue());
                }
            }

            if (bidding.isEmpty()) {
                notifyLoadFailed(placementId, loadListener, String.format("pid: %s, 暂无广告填充", placementId));
                return;
            }

            AdNetworkAdapter winner = null;
            // Starting at -1 lets an eCPM of 0 win, but if every bid is below -1 no winner is
            // chosen. Ties keep whichever entry the map iterates first.
            double maxEcpm = -1;

            for (Map.Entry<AdNetworkAdapter, Double> entry : bidding.entrySet()) {
                if (entry.getValue() != null && entry.getValue() > maxEcpm) {
                    maxEcpm = entry.getValue();
                    winner = entry.getKey();
                }
            }

            if (winner == null) {
                notifyLoadFailed(placementId, loadListener, String.format("pid: %s, Failed to choose winner", placementId));
                return;
            }

            try {
                Log.i(TAG, String.format("pid: %s, winner, plat id: %s", placementId, winner.getNetworkName()));
                // Blocks this executor thread until the adapter returns an ad object, using the
                // application context; null counts as a failed load.
                Object adObject = winner.loadAdBlocking(appContext);
                Log.i(TAG, String.format("pid: %s, winner, plat id: %s, adObject: %s", placementId, winner.getNetworkName(), adObject));
                if (adObject == null) {
                    notifyLoadFailed(placementId, loadListener, String.format("pid: %s, Winner failed to load", placementId));
                    return;
                } else {
                    // A later load whose winner reports the same ad id replaces this entry.
                    placementToLoadedAd.put(winner.getAdId(), new LoadedAdHolder(winner, adObject));
                    notifyLoaded(winner.getAdId(), loadListener);
                    return;
                }

            } catch (Throwable t) {
                // Catching Throwable turns errors as well as exceptions from the winner into
                // onAdFailed; toString is used when there is no message.
                notifyLoadFailed(placementId, loadListener, t.getMessage() == null ? t.toString() : t.getMessage());
                return;
            }

        }
    });
    }


    /**
     * Looks the ad up by adId; placementId is only forwarded to the adapter. With no entry,
     * onAdShowFailed is posted to the main thread; otherwise adapter.showAd runs on the caller's
     * thread.
     */
    public void showAd(final String placementId,final Context activity, final FrameLayout container,final String adId, final AdShowListener showListener) {
        final LoadedAdHolder holder = placementToLoadedAd.get(adId);

        Log.i(TAG, String.format("showAd, placementId: %s", adId));

        if (holder == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showListener.onAdShowFailed(adId, "No ad loaded");
                }});
            return;
        }
        // Every callback is forwarded unchanged on whatever thread the adapter uses; only
        // onAdClosed adds work.
        holder.adapter.showAd(placementId,activity, container,holder.adObject, new AdShowListener() {
            @Override
            public void onRewardAdPlayStart(String adId) {
                showListener.onRewardAdPlayStart(adId);
            }

            @Override
            public void onRewardAdPlayEnd(String adId) {
                showListener.onRewardAdPlayEnd(adId);
            }

            @Override
            public void onRewardAdRewarded(String adId) {
                showListener.onRewardAdRewarded(adId);
            }

            @Override
            public void onAdShown(String adId) {
                showListener.onAdShown(adId);
            }

            @Override
            public void onAdClicked(String adId) {
                showListener.onAdClicked(adId);
            }

            @Override
            public void onAdClosed(String closedAdId) {
                showListener.onAdClosed(closedAdId);
                // Removes by the adId given to showAd, not by closedAdId, so a second showAd with
                // that id after closing reports "No ad loaded".
                placementToLoadedAd.remove(adId);
            }

            @Override
            public void onAdShowFailed(String adId, String reason) {
                // The entry stays after a show failure, so showAd can be called again with the
                // same id.
                showListener.onAdShowFailed(adId, reason);
            }

            @Override
            public void onSkippedAd(String adId) {
                showListener.onSkippedAd(adId);
            }

            @Override
            public void onAdExposure(String adId) {
                showListener.onAdExposure(adId);
            }
        },adId);
    }

  /**
   * Turns the adapter's bid callback into a future that completes on the adapter's callback
   * thread. Only ecpm and isBid are kept. If the adapter never calls back, the future never
   * completes.
   */
  public   CompletableFuture<AdBidBean> fetchBidAsync(final String placementId, final Context default_context,final Map<String, Object> extraTargeting, final int width, final int height,final AdNetworkAdapter adapter) {
        final CompletableFuture<AdBidBean> future = new CompletableFuture<>();
        adapter.fetchBid(placementId, default_context,width,height,new AdBiddingListener() {


                    @Override
                    public void onBiddingSuccess(String placementId, int ecpm, int isBid, Object object) {
                        AdBidBean bean = new AdBidBean();
                        bean.setIsBid(isBid);
                        bean.setEcpm(ecpm);
                        future.complete(bean);
                    }

                    @Override
                    public void onBiddingFailed(String placementId, String reason) {

                        // The failure reason travels in a RuntimeException, which loadAd's
                        // exceptionally stages log.
                        future.completeExceptionally(new RuntimeException(reason));

                    }
        },extraTargeting);
        return future;
    }

    /**
     * Posts to the main thread so onAdLoaded always runs there, whatever thread the load finished
     * on.
     */
    private void notifyLoaded(final String adId, final AdLoadListener listener) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdLoaded(adId);
                }});

    }

    /**
     * Callers pass the placementId as adId; onAdFailed runs on the main thread.
     */
    private void notifyLoadFailed(final String adId, final AdLoadListener listener, final String reason) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, String.format("load failed, placementId: %s, message: %s", adId, reason));
                listener.onAdFailed(adId, reason);
            }});
    }

    /**
     * Trims the id and compares it case-insensitively with each network's type string, returning a
     * new adapter on every call; " gromore " yields a PangleAdapter.
     */
    private AdNetworkAdapter createAdapterFor(String platId) {
        if (platId == null) {
            return null;
        }
        final String p = platId.trim();

        if (AdNetworkType.GDT.getType().equalsIgnoreCase(p)) {
            return new GdtAdapter();
        }
        if (AdNetworkType.PANGLE.getType().equalsIgnoreCase(p)) {
            return new PangleAdapter();
        }
        if (AdNetworkType.BAIDU.getType().equalsIgnoreCase(p)) {
            return new BaiduAdapter();
        }
        if (AdNetworkType.KSAD.getType().equalsIgnoreCase(p)) {
            return new KwaiAdapter();
        }
        if (AdNetworkType.SIGMOB.getType().equalsIgnoreCase(p)) {
            return new SigMobAdapter();
        }
        if (AdNetworkType.ADMATEM.getType().equalsIgnoreCase(p)) {
            return new AdMateAdapter();
        }
        if (AdNetworkType.ADSCOPE.getType().equalsIgnoreCase(p)) {
            return new AdScopeAdapter();
        }
        // Any non-null id that matches no type also yields a PangleAdapter, so null is returned
        // only for a null id.
        return new PangleAdapter();

    }

}
