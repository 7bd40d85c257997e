package com.lannetia.android.ltxrht.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.elrino.sdk.ElriNo;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's ids with the Fusion (ElriNo) ad SDK, and its start-up. The managers in ad/fusion read
 * pid, mediaId and token both as fields and through their getters.
 */
public final class FusionAdManager {

    /** Placement id passed to ElriNo.loadAd/showAd. */
    public static String pid = "YOUR_FUSION_PID";
    /** Media id: the app's id on the strategy server. */
    public static String mediaId = "YOUR_FUSION_MEDIA_ID";
    /** Secret hashed with each request's time into the strategy request's token. */
    public static String token = "YOUR_FUSION_TOKEN";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Callbacks of the calls made while ElriNo initialises, on the main thread only. */
    private static final List<Function1<? super Boolean, Unit>> WAITING = new ArrayList<>();
    private static volatile boolean initialized;

    private FusionAdManager() {
    }

    public static String getPid() {
        return pid;
    }

    public static String getMediaId() {
        return mediaId;
    }

    public static String getToken() {
        return token;
    }

    /** No OAID provider (MSA) is linked into the app, so there is none to send. */
    public static String getOaId(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Initialises ElriNo and its ad networks once, fetching the strategy; each callback hears on the
     * main thread whether that succeeded. Calls made while it runs wait for it (two ElriNo inits at
     * once would share its counter of answered networks); calls after a success answer true at once.
     * Call on the main thread.
     */
    public static void init(Context context, Function1<? super Boolean, Unit> callback) {
        if (initialized) {
            MAIN.post(() -> callback.invoke(true));
            return;
        }
        WAITING.add(callback);
        if (WAITING.size() > 1) {
            return;
        }
        ElriNo.initialize((Application) context.getApplicationContext());
        ElriNo.initSDK(context, token, mediaId, new DeviceInfo(getOaId(context), getAndroidId(context)),
                AppUtils.getAppVersionName(), "1.0.0.0", null, new HashMap<>(), false, new InitListener() {
                    @Override
                    public void onSuccess() {
                        initialized = true;
                        MAIN.post(() -> answer(true));
                    }

                    @Override
                    public void onFail(String msg) {
                        MAIN.post(() -> answer(false));
                    }
                });
    }

    private static void answer(boolean ok) {
        List<Function1<? super Boolean, Unit>> callbacks = new ArrayList<>(WAITING);
        WAITING.clear();
        for (Function1<? super Boolean, Unit> callback : callbacks) {
            callback.invoke(ok);
        }
    }
}
