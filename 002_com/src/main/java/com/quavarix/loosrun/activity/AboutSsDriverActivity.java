/*
 * Shows a static page about the service inside a WebView. initViews sets the title, makes this
 * activity the back image's click listener and loads the page whose address AppConfig.serverUrl
 * builds from the server path.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.util.AppConfig;

/**
 * 关于嗖嗖抢客页面
 */

public class AboutSsDriverActivity extends Activity implements View.OnClickListener {
    private TextView titleText;
    private ImageView backImage;
    private WebView aboutWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_about_driver);

        initViews();
    }

    private void initViews() {
        backImage = (ImageView) findViewById(R.id.back_img);
        backImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("关于嗖嗖抢客");
        aboutWebView = (WebView) findViewById(R.id.wv_about);

        aboutWebView.loadUrl(AppConfig.serverUrl("http://www.app-server.example/index.php/Fansserver/Index/sousoujoin"));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                this.finish();
                break;
        }
    }
}
