package com.elrino.sdk.constant;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;

/**
 * Renders one Sigmob native ad as a view showing its title; the ad reports exposure and clicks of
 * that view to eventListener. The ad carries no video, so mediaListener is not called.
 */
public class NativeAdRender {

    public View getNativeAdView(Context context, WindNativeAdData adData, NativeADEventListener eventListener,
                                WindNativeAdData.NativeADMediaListener mediaListener) {
        TextView view = new TextView(context);
        view.setText(adData.getTitle());
        view.setGravity(Gravity.CENTER);
        adData.bindViewForInteraction(view, eventListener);
        return view;
    }
}
