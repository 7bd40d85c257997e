/*
 * Shows one of several guide or agreement pages in a WebView, chosen by the int "type" intent
 * extra. onCreate inflates the layout and calls loadGuideContent, which finds the views, hooks the
 * back image to onClick and sets the title and page for the matching type. onClick finishes the
 * activity when the back image is tapped.
 */
package com.quavarix.loosrun.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.AppConfig;

/**
 * Show usage guide
 * 
 */

public class UserGuideActivity extends Activity implements View.OnClickListener {

	private WebView webView;

	private ImageView guideImage;

	private TextView titleView;

	private UserSession userInfo;

	private com.lidroid.xutils.HttpUtils xUtilsHelper = new com.lidroid.xutils.HttpUtils();

	private ImageView backImage;
	private ImageView guideImageA;
	private ImageView guideImageB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userguide);
		loadGuideContent();
		initPlaceholder();
	}

	private void initPlaceholder() {
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadGuideContent() {
		userInfo = UserSession.getInstance(this);
		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing; 0 matches no branch, so the title and the
		// WebView keep their layout defaults.
		int type = intent.getIntExtra("type", 0);
		titleView = (TextView) findViewById(R.id.title_tv);
		backImage = (ImageView) findViewById(R.id.back_img);
		webView = (WebView) findViewById(R.id.webview_service);
		backImage.setOnClickListener(this);
		guideImage = (ImageView) findViewById(R.id.userguide_image);
		guideImageA = (ImageView) findViewById(R.id.userguide_image_a);
		guideImageB = (ImageView) findViewById(R.id.userguide_image_b);

		// Set before any branch, so every page loaded here runs with JavaScript on.
		webView.getSettings().setJavaScriptEnabled(true);
		// load usage guide
		if (type == 11) {
			titleView.setText("使用技巧");
			// Server pages pass through AppConfig.serverUrl before they are loaded.
			webView.loadUrl(AppConfig.serverUrl("http://www.dada-app.example/index.php/Fansserver/Index/use_skill"));
			// fee rules
		} else if (type == 2) {
			// This type sets only the title; no page is loaded.
			titleView.setText("收费规则");
			// load the sign up agreement
		} else if (type == 4) {
			titleView.setText("嗒嗒抢客注册协议");
			webView.loadUrl(AppConfig.serverUrl("http://www.dada-app.example/index.php/Fansserver/Index/qiangke_version"));
		} else if (type == 51) {
			titleView.setText("关于我们");
			webView.loadUrl(AppConfig.serverUrl("http://www.dada-app.example/index.php/Fansserver/Index/dada_yingyong"));
		} else if (type == 52) {
			titleView.setText("版本介绍");
			webView.loadUrl(AppConfig.serverUrl("http://www.dada-app.example/index.php/Fansserver/Index/version_introduction"));
		} else if (type == 13) {
			// Only whether "title" is non-null and non-empty matters here; its text is never
			// shown, and it just picks between two fixed titles.
			String title = intent.getStringExtra("title");
			if (title != null && !"".equals(title)) {
				titleView.setText("嗒嗒服务协议");
			} else {
				titleView.setText("服务协议");
			}
			webView.loadUrl(AppConfig.serverUrl("http://www.dada-app.example/index.php/Fansserver/Index/reg_html"));

		} else if (type == 30) {
			// Both the title and the page address come from the caller, so the launching intent
			// has to supply both extras.
			String title = intent.getStringExtra("title");
			String url = intent.getStringExtra("itemUrl"); 
			Log.e("dev", "title" + title + "----itemUrl"+ url);
			
			titleView.setText(title);
			webView.loadUrl(url);
			
			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			
			// Only this branch installs a custom WebViewClient, built around this activity; the
			// other types use the WebView's default handling.
			webView.setWebViewClient(new GuideWebViewClient(UserGuideActivity.this));
			
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		default:
			break;
		}
	}

}
