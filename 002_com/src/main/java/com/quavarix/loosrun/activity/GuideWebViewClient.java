/*
 * Loads every clicked link into the same WebView. Returning true stops the system from opening the
 * URL in another app.
 */
package com.quavarix.loosrun.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 页面内的链接在本页打开 */
class GuideWebViewClient extends WebViewClient {
    private final UserGuideActivity activity;

    GuideWebViewClient(UserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
