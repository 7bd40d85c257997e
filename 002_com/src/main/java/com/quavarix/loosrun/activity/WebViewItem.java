/*
 * Opens a fixed external web page in a WebView under a fixed title, and the back image finishes
 * the activity. DOM storage is turned on, and a WebViewItemClient bound to this activity handles
 * page events.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

public class WebViewItem extends Activity implements View.OnClickListener {

	private WebView webView;

	private TextView titleView;
	private ImageView backImage;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view);
		
		webView = (WebView) findViewById(R.id.woaiwojia_web_view);
		titleView = (TextView) findViewById(R.id.title_tv);
		backImage = (ImageView) findViewById(R.id.back_img);
		
		titleView.setText("我爱我家");
		backImage.setOnClickListener(this);
		
		
		webView.loadUrl("http://t.5i5j.com");
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new WebViewItemClient(WebViewItem.this));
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
