// Stand-in for the Kuaishou ad SDK (KsAd), com.kwad.sdk.api: only the members KwaiAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); a position id below 1 has no fill. eCPM 0: no price.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public static class Builder {
        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
