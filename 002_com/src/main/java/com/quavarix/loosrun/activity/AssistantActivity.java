/*
 * A menu screen with two entries, each of which opens ServiceProtocolActivity; they differ only in
 * the type extra, "1" for the private-assistant row and "2" for the professional row. The back
 * image closes the screen, and initData does nothing.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;

/**
 * 助手页面
 */

public class AssistantActivity extends Activity implements View.OnClickListener {
    private TextView titleText;
    private ImageView backImage;
    private LinearLayout privateLayout, professionalLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_assistant);

        initViews();
        initData();
    }

    private void initViews() {
        backImage = (ImageView) findViewById(R.id.back_img);
        backImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("跑腿嗖嗖");
        privateLayout = (LinearLayout) findViewById(R.id.ll_private_assistant);
        professionalLayout = (LinearLayout) findViewById(R.id.ll_professinal_assistant);
        privateLayout.setOnClickListener(this);
        professionalLayout.setOnClickListener(this);
    }

    private void initData() {

    }


    @Override
    public void onClick(View v) {
        // One intent variable serves both entries; the type extra is the only value passed that
        // lets ServiceProtocolActivity tell them apart.
        Intent intent;
        switch (v.getId()) {
            // Both rows are registered in initViews with this activity as their listener, so their
            // ids arrive here.
            case R.id.ll_private_assistant:
                intent = new Intent(AssistantActivity.this, ServiceProtocolActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_professinal_assistant:
                intent = new Intent(AssistantActivity.this, ServiceProtocolActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }
}
