// Stand-in for the Meishu ad SDK, com.meishu.sdk.core: only the members AdMateAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty pid has no fill. Ecpm "": no price. Exposure is
// reported once the shown placeholder is laid out, as the adapter sets its listener after showAd.
package com.meishu.sdk.core.ad;

public class MsAdSlot {
    private final String pid;
    private final int fetchCount;

    MsAdSlot(String pid, int fetchCount) {
        this.pid = pid;
        this.fetchCount = fetchCount;
    }

    public String getPid() {
        return pid;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    public static class Builder {
        private String pid;
        private int fetchCount = 1;

        public Builder setPid(String id) { pid = id; return this; }
        public Builder setFetchCount(int count) { fetchCount = count; return this; }
        public Builder setWidth(int width) { return this; }
        public Builder setHeight(int height) { return this; }
        public Builder setIsHideSkipBtn(boolean hide) { return this; }
        public Builder setIsClickToClose(boolean close) { return this; }
        public Builder setAutoRender(boolean auto) { return this; }
        public Builder setCloseButtonVisible(boolean visible) { return this; }
        public Builder setVideoMute(boolean mute) { return this; }
        public Builder setIsVideoAutoPlay(boolean auto) { return this; }

        public MsAdSlot build() {
            return new MsAdSlot(pid, fetchCount);
        }
    }
}
