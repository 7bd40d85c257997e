/*
 * Shows the fee rules page in a WebView with JavaScript enabled and keeps every followed link
 * inside that same view. onCreate calls initViews once, which sets the title, binds the back
 * button through BackButtonHelper and starts the page load.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.AppConfig;
import com.quavarix.loosrun.view.MessageHelper;

/**
 * 收费规则界面
 */
public class ChargingRulesActivity extends Activity{
	
	MessageHelper toastHelper;
	private WebView rulesWebView;
	private ImageView backImage;
	UserSession userSession;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉默认背景颜色
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_charging_rules);
		initViews();
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		this.userSession = UserSession.getInstance(this);
		this.toastHelper = new MessageHelper(this);
		
		this.titleView = (TextView)findViewById(R.id.title_tv);
		this.titleView.setText("收费规则");
		
		backImage = (ImageView)findViewById(R.id.back_img);
		new BackButtonHelper(this).bindBackButton(backImage);
		
		rulesWebView = (WebView)findViewById(R.id.charge_rule_webview);
		// The named JavaScript interface is removed before scripts are enabled and before the page
		// loads, so no page loaded here can reach it.
		rulesWebView.removeJavascriptInterface("searchBoxJavaBredge_");
		//强制让网页支持js脚本
		rulesWebView.getSettings().setJavaScriptEnabled(true);
		//加载页面
		rulesWebView.loadUrl(AppConfig.serverUrl("http://www.server.example/index.php/Index/member/chargerole/types/app"));
		// Setting the client after loadUrl still covers later navigation, because
		// shouldOverrideUrlLoading is not called for loads started through loadUrl.
		rulesWebView.setWebViewClient(new RulesWebViewClient());
	}
	private class RulesWebViewClient extends WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view ,String url){
			// Loads the link in this same view and returns true to mark the navigation as handled
			// here, so the system does not pass the link on to a browser.
			view.loadUrl(url);
			return true;
		}
	}
}
