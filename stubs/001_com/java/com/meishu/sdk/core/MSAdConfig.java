// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core;

public class MSAdConfig {
    final String appId;

    MSAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String id) { appId = id; return this; }
        public Builder enableDebug(boolean debug) { return this; }

        public MSAdConfig build() {
            return new MSAdConfig(appId);
        }
    }
}
