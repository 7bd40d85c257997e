/*
 * Holds one lazily created KCommon that initializes and starts KsAdSDK for both adapters and
 * records success in mHasInit. initSDK is synchronized, so concurrent callers run it one at a
 * time. Once a start has succeeded, each later call gets onSuccess immediately without touching
 * the SDK. Success reaches the caller only from the SDK's start callback, while failures from
 * either the init or the start callback are forwarded.
 */
package com.evlavio.main.k;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATInitMediation;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

public final class KCommon {

    private static final String TAG = "KAdSDK";

    public static final int Common_ERROR_TYPE_PARAMS     = 0x0ff33;
    public static final int Common_ERROR_TYPE_LOAD       = 0x0ff34;
    public static final int Common_ERROR_TYPE_VIDEO      = 0x0ff35;

    /**
     * volatile so threads that skip the lock in getInstance still see a fully constructed
     * instance.
     */
    private volatile static KCommon sInstance;

    /**
     * Written from the SDK's start callback; volatile makes that write visible to later callers on
     * other threads.
     */
    private volatile boolean mHasInit;

    public static KCommon getInstance(){
        // Double-checked locking: the outer check skips the lock once created, and the inner check
        // stops two threads that both passed the first check from creating two instances.
        if(sInstance == null) {
            synchronized (KCommon.class) {
                if (sInstance == null) {
                    sInstance = new KCommon();
                }
            }
        }
        return sInstance;
    }

    public synchronized void initSDK(Context context, Map<String, Object> serverExtra, final KInitCallback callback) {
        if (mHasInit) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // Only app_id is read from serverExtra here.
        final String appId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        final long startTime = System.currentTimeMillis();

        KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder()
                .appId(appId)
                .debug(true)
                .setInitCallback(new KsInitCallback() {
                    // Init success only logs; the caller is notified from the start callback
                    // instead.
                    public void onSuccess() {
                        Log.i(TAG, "init success time: " + (System.currentTimeMillis() - startTime));
                    }

                    public void onFail(int code, String msg) {
                        Log.i(TAG, "init fail code:"+code+"--msg:"+msg);
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    public void onSuccess() {
                        Log.e("KAdSDK", "onStartSuccess"+System.currentTimeMillis());
                        // Set before the callback so a load started from within onSuccess takes
                        // the fast path.
                        mHasInit = true;
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    public void onFail(int code, String msg) {
                        Log.i(TAG, "start fail msg: " + msg);
                        if (callback != null) {
                            callback.onFail(msg);
                        }
                    }
                })
                .build());

        // start is called right after init, and its outcome arrives through setStartCallback.
        KsAdSDK.start();



    }

    public String getKSdkVersion() {
        return "1.0.0";
    }

    public String getKNetworkName() {
        return "customK";
    }

    public interface KInitCallback {
        void onSuccess();
        void onFail(String error);
    }
}
