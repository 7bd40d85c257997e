// Stand-in for the Kuaishou ad SDK (KsAd), com.kwad.sdk.api: only the members KwaiAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); a position id below 1 has no fill. eCPM 0: no price.
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;

    SdkConfig(Builder b) {
        appId = b.appId;
        initCallback = b.initCallback;
        startCallback = b.startCallback;
    }

    public static class Builder {
        private String appId;
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;

        public Builder appId(String id) { appId = id; return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder appName(String name) { return this; }
        public Builder showNotification(boolean show) { return this; }
        public Builder setInitCallback(KsInitCallback callback) { initCallback = callback; return this; }
        public Builder setStartCallback(KsInitCallback callback) { startCallback = callback; return this; }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
