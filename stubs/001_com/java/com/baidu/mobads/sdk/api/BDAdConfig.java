// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private final String appsid;
    private final BDAdInitListener initListener;

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    BDAdConfig(String appsid, BDAdInitListener initListener) {
        this.appsid = appsid;
        this.initListener = initListener;
    }

    /** Succeeds when an app sid was given. */
    public void init() {
        if (initListener == null) return;
        if (appsid == null || appsid.isEmpty()) initListener.fail();
        else initListener.success();
    }

    public static class Builder {
        private String appsid;
        private BDAdInitListener listener;

        public Builder setAppName(String name) { return this; }
        public Builder setAppsid(String sid) { appsid = sid; return this; }
        public Builder setDialogParams(BDDialogParams params) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setWXAppid(String id) { return this; }
        public Builder setBDAdInitListener(BDAdInitListener l) { listener = l; return this; }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid, listener);
        }
    }
}
