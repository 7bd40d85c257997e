// Stand-in for the Sigmob ad SDK, com.sigmob.windad: only the members SigMobAdapter calls. No network: a load
// fills with a plain placeholder ad (StandInAdView); an empty placement id has no fill. Ecpm "": no price.
package com.sigmob.windad.natives;

import android.app.Activity;
import android.view.View;

import com.sigmob.windad.WindAdError;

/** One native ad's material; bindViewForInteraction reports its exposure and taps. */
public class WindNativeAdData {
    private final String title;

    public interface NativeADMediaListener {
        void onVideoLoad();
        void onVideoError(WindAdError error);
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
    }

    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    WindNativeAdData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void bindViewForInteraction(View view, NativeADEventListener listener) {
        view.setOnClickListener(v -> listener.onAdClicked());
        listener.onAdExposed();
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }
}
