/*
 * Shows a web page whose title comes from the "title" extra and whose address is the "url" extra
 * passed through AppConfig.serverUrl. A back button is bound through BackButtonHelper.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.util.AppConfig;

/**
 * 活动网页: 显示"url", 标题为"title"
 */
public class ShowWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same web_view layout as ServiceProtocolActivity, so both depend on the same
		// view ids.
		setContentView(R.layout.web_view);
		new BackButtonHelper(this).bind((ImageView) findViewById(R.id.back_img));
		((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
		((WebView) findViewById(R.id.woaiwojia_web_view)).loadUrl(AppConfig.serverUrl(getIntent().getStringExtra("url")));
	}
}
