/*
 * Shows the user's invite link, made by appending the session's fans id to the configured invite
 * URL, and shares it through the system chooser. The share button is the only view given this
 * activity as its click listener, so onClick does not check the view id.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.config.ApiConfig;
import com.quavarix.loosrun.data.UserSession;

/**
 * 邀请有奖: 用户的邀请链接, 分享给好友
 */
public class InviteBonusActivity extends Activity implements View.OnClickListener {
	TextView linkText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_bonus);
		((TextView) findViewById(R.id.title_tv)).setText("邀请有奖");
		new BackButtonHelper(this).bind((ImageView) findViewById(R.id.back_img));
		linkText = (TextView) findViewById(R.id.invite_link_tv);
		linkText.setText(ApiConfig.INVITE_URL + UserSession.getInstance(this).getFansId());
		findViewById(R.id.invite_share_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// Reads the link back from the TextView, so the shared text is exactly what the screen
		// shows.
		intent.putExtra(Intent.EXTRA_TEXT, "邀请你使用嗖嗖跑腿：" + linkText.getText());
		startActivity(Intent.createChooser(intent, "分享邀请"));
	}
}
