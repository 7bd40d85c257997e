/*
 * Shows one of two server pages in a web view, chosen by the "type" extra, with a matching title
 * and a back button.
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
 * 服务协议: "type" "1" 私人助理(服务协议), "2" 嗖嗖事业(加入嗖嗖)
 */
public class ServiceProtocolActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view);
		new BackButtonHelper(this).bind((ImageView) findViewById(R.id.back_img));
		// Only "2" picks the career page. "1", any other value or a missing extra falls back to
		// the protocol page and title.
		boolean career = "2".equals(getIntent().getStringExtra("type"));
		((TextView) findViewById(R.id.title_tv)).setText(career ? "嗖嗖事业" : "私人助理");
		((WebView) findViewById(R.id.woaiwojia_web_view)).loadUrl(AppConfig.serverUrl(
				"http://www.app-server.example/index.php/Fansserver/Index/" + (career ? "sousoujoin" : "reg_html")));
	}
}
