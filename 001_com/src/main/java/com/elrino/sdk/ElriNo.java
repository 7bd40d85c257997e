/*
 * Static entry point that owns a single MediationManager: initialize() builds it once from the
 * application context and the current base URL, and initSDK, loadAd and showAd forward to it.
 * initSDK and loadAd stamp each call with the current time, derive a sign from the app id and that
 * time, and wrap the other arguments in an AdRequest. showAd forwards only the placement,
 * container and ad id.
 */
package com.elrino.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.elrino.sdk.constant.AdFormat;
import com.elrino.sdk.core.MediationManager;
import com.elrino.sdk.model.AdRequest;
import com.elrino.sdk.model.DeviceInfo;
import com.elrino.sdk.utils.MD5Util;

import java.util.Map;

public final class ElriNo {

    private static final String TAG = "ElriNo";
    private static volatile boolean initialized;
    private static MediationManager mediationManager;
    private ElriNo() {
    }
    private static volatile String apiBaseUrl = "https://api.sdkconfig.example/conf";

    /** Points the strategy requests at another server; call before initialize(). */
    public static void setApiBaseUrl(String url) {
        // The URL is read only when initialize() builds the manager, so a change made after that
        // does not reach the existing manager.
        apiBaseUrl = url;
    }

    public static synchronized void initialize(Application application) {
        Log.i(TAG, "Initializing ElriNo...");
        if (initialized) {
            return;
        }
        mediationManager = new MediationManager(application.getApplicationContext(), apiBaseUrl);
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initSDK(
            Context context,
            String appId,
            String appKey,
            DeviceInfo deviceInfo,
            String channel,
            String ext,
            AdFormat adFormat,
            Map<String, Object> extraParam,
            boolean isDebug,
            InitListener initListener
    ) {
        Log.i(TAG, "initSDK, mediationManager: " + mediationManager);
        Log.i(TAG, "initSDK, context: " + context);
        long requestTime = System.currentTimeMillis();
        String sign = getToken(appId, requestTime);
        AdRequest adRequest = new AdRequest(appKey, deviceInfo, channel, ext, requestTime, adFormat, extraParam);
        // initialize() must have run first, because this path calls the manager without
        // ensureInit(); with a null manager the call fails with NullPointerException.
        mediationManager.initSDK(context, sign, adRequest, isDebug, initListener);
    }

    public static void loadAd(
            String posId,
            final Context context,
            FrameLayout container,
            String appKey,
            DeviceInfo deviceInfo,
            String channel,
            String ext,
            String appId,
            AdFormat adFormat,
            Map<String, Object> extraParam,
            int width,
            int height,
            final AdLoadListener listener
    ) {
        ensureInit();

        // One timestamp feeds both the sign and the AdRequest, so the two carry the same value.
        long requestTime = System.currentTimeMillis();
        String sign = getToken(appId, requestTime);
        AdRequest adRequest = new AdRequest(appKey, deviceInfo, channel, ext, requestTime, adFormat, extraParam);
        mediationManager.loadAd(posId, context, sign, adRequest, container, width, height, listener);

    }

    // 生成token
    private static String getToken(String appId, long requestTime) {
        // Appends the decimal millisecond time to the id before hashing; for example, appId "a1"
        // at time 12345 hashes "a112345", and a null appId becomes the text "null".
        String originalStr = appId + requestTime;
        return MD5Util.md5(originalStr);
    }



    public static void showAd(
            String posId,
            Context context,
            FrameLayout container,
            String adId,
            AdShowListener listener
    ) {
        ensureInit();
        mediationManager.showAd(posId, context, container,adId, listener);
    }


    private static void ensureInit() {
        // Checks the manager as well as the flag, so loadAd and showAd go on only when both are
        // set.
        if (!initialized || mediationManager == null) {
            throw new IllegalStateException("ElriNo not initialized. Call ElriNo.initialize() first.");
        }
    }
}
