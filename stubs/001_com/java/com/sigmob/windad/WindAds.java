// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Full-screen ads show over the activity in front: init() follows the app's activities, as the SDK
 * needs no activity to show.
 */
public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private static String oaidCertPem;
    private WindAdOptions options;
    private boolean started;
    private Activity topActivity;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static void setOAIDCertPem(String pem) {
        oaidCertPem = pem;
    }

    public void setUserAge(int age) { }
    public void setAdult(boolean adult) { }
    public void setPersonalizedAdvertisingOn(boolean on) { }
    public void setSensorStatus(boolean on) { }
    public void setIsAgeRestrictedUser(int status) { }
    public void setUserGDPRConsentStatus(int status) { }
    public void setDebugEnable(boolean debug) { }

    public void init(Context context, WindAdOptions adOptions, OnInitializationListener listener) {
        if (adOptions.appId == null || adOptions.appId.isEmpty()) {
            listener.onInitializationFail("no app id");
            return;
        }
        if (options == null && context.getApplicationContext() instanceof Application) {
            if (context instanceof Activity) topActivity = (Activity) context;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { topActivity = a; }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { topActivity = a; }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { if (topActivity == a) topActivity = null; }
            });
        }
        options = adOptions;
        listener.onInitializationSuccess();
    }

    public void start(OnStartListener listener) {
        if (options == null) {
            listener.onStartFail("init not called");
            return;
        }
        started = true;
        listener.onStartSuccess();
    }

    /** The activity a full-screen ad shows over, or null. */
    public Activity getTopActivity() {
        return topActivity;
    }
}
