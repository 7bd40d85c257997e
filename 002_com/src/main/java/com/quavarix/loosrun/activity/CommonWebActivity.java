/*
 * Activity whose whole layout is one WebView built in code. Both its title and its page come from
 * the starting intent.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.quavarix.loosrun.util.AppConfig;

/** 网页: 显示"webUrl", 标题为"webLabel" */
public class CommonWebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("webLabel"));
        // The extra is not loaded as is: AppConfig.serverUrl turns it into the address that is
        // loaded.
        webView.loadUrl(AppConfig.serverUrl(getIntent().getStringExtra("webUrl")));
    }
}
