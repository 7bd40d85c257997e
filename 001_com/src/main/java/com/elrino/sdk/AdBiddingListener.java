package com.elrino.sdk;

/**
 * Answer of one ad source to a bid request: its price in eCPM, or why it has no ad. extra is the
 * network's own extra info (a Map) or null.
 */
public interface AdBiddingListener {
    void onBiddingSuccess(String posId, int ecpm, int isBid, Object extra);

    void onBiddingFailed(String posId, String reason);
}
