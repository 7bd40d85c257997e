/*
 * Contract each ad network plugs into: configure() fixes the slot, format, floor price and bid
 * flag, and initSDK() starts the network. fetchBid() loads an ad and reports its price,
 * loadAdBlocking() hands back the loaded instance, and showAd() displays it.
 */
package com.elrino.sdk.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import com.elrino.sdk.AdBiddingListener;
import com.elrino.sdk.AdShowListener;
import com.elrino.sdk.InitListener;
import com.elrino.sdk.constant.AdFormat;

import java.util.Map;

public interface AdNetworkAdapter {
    String getNetworkName();

    String getAdId();

    void configure(Context context, String appKey, String posId, AdFormat adFormat, int sortPrice ,int isBid);

    int getSortPrice();

    void initSDK(Context context,boolean isDebug,InitListener listener);

    void fetchBid(String posId,
                  Context context,
                  int width,
                  int height,
                  AdBiddingListener listener,
                  Map<String, Object> extraParam);

    /**
     * Declared to throw any Exception, so every caller must catch or propagate it.
     */
    Object loadAdBlocking(Context context)throws Exception;

    void showAd(String posId,
                Context context,
                FrameLayout container,
                Object adInstance,
                AdShowListener listener,
                String adContent);
}
