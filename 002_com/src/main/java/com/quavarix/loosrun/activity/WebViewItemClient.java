/*
 * Keeps links clicked inside the page loading in the same WebView instead of leaving it to the
 * system.
 */
package com.quavarix.loosrun.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 页面内的链接在本页打开 */
class WebViewItemClient extends WebViewClient {
    private final WebViewItem activity;

    WebViewItemClient(WebViewItem activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells WebView the navigation is handled here, since loadUrl has already
        // started it.
        return true;
    }
}
