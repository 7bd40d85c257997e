package com.elrino.sdk.model;

/**
 * One ad source's answer to a bid: its eCPM and whether it came from real-time bidding (isBid 1)
 * or the waterfall (0).
 */
public class AdBidBean {
    private int isBid;
    private int ecpm;

    public int getIsBid() {
        return isBid;
    }

    public void setIsBid(int isBid) {
        this.isBid = isBid;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }
}
