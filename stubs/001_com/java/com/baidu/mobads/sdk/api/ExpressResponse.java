// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: only the members BaiduAdapter calls. No network:
// a load fills with a plain placeholder ad (StandInAdView); an empty ad place id has no fill. ECPM level "": no price.
package com.baidu.mobads.sdk.api;

import standin.StandInAdView;

import android.content.Context;
import android.view.View;

/** One feed ad. render() makes its placeholder view and reports it rendered. */
public class ExpressResponse {
    private final Context context;
    private final String title;
    private ExpressInteractionListener interactionListener;
    private ExpressCloseListener closeListener;

    public interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String reason, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    public interface ExpressAdDownloadWindowListener {
        void onADPrivacyClick();
        void onADFunctionClick();
        void onADPermissionShow();
        void onADPermissionClose();
        void adDownloadWindowShow();
        void adDownloadWindowClose();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();
        void onDislikeItemClick(String reason);
        void onDislikeWindowClose();
    }

    public static class AdData {
        private final String title;

        AdData(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    ExpressResponse(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public boolean isReady(Context context) {
        return true;
    }

    public String getECPMLevel() {
        return "";
    }

    public int getStyleType() {
        return 0;
    }

    public AdData getAdData() {
        return new AdData(title);
    }

    public void destroy() {
    }

    public void setInteractionListener(ExpressInteractionListener l) {
        interactionListener = l;
    }

    public void setAdPrivacyListener(ExpressAdDownloadWindowListener l) {
    }

    public void setAdCloseListener(ExpressCloseListener l) {
        closeListener = l;
    }

    public void setAdDislikeListener(ExpressDislikeListener l) {
    }

    public void render() {
        View view = StandInAdView.create(context, "Baidu ad", () -> {
            if (closeListener != null) closeListener.onAdClose(this);
        });
        // The stub reports a successful render sized 0 by 0, and then an exposure, straight away
        // on the calling thread; a real feed ad reports exposure only once it is shown on screen.
        interactionListener.onAdRenderSuccess(view, 0, 0);
        interactionListener.onAdExposed();
    }
}
