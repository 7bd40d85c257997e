// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: only the members PangleAdapter
// calls. No network: a load fills with a plain placeholder ad (StandInAdView); an empty code id has no fill.
// No mediation runs, so getMediationManager() is null and no eCPM is known.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setExtraObject(String key, Object value) { return this; }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
