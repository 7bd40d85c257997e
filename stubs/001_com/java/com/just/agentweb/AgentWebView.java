// Stand-in for AgentWeb's com.just.agentweb.AgentWebView (not served): the layouts place it as a
// plain WebView, and the app calls only WebView's own members on it.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
