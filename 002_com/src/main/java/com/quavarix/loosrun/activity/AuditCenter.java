/*
 * An audit status screen. initViews binds two sets of audit views (image, entry text, time text
 * and layout), sets the title to "审核中", and registers this activity as the click listener for the
 * back image and both audit images.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;

public class AuditCenter extends Activity implements View.OnClickListener {
	private TextView titleText;
	private ImageView backImage, auditImage, auditImageSecond;
	private RelativeLayout auditLayout, auditLayoutSecond;
	private TextView submitEntry, submitEntrySecond;
	private TextView submitTime, submitTimeSecond;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auditcenter);

		initViews();
	}

	private void initViews() {
		backImage = (ImageView) findViewById(R.id.back_img);
		auditImage = (ImageView) findViewById(R.id.audit_image);
		auditImageSecond = (ImageView) findViewById(R.id.audit_image1);
		titleText = (TextView) findViewById(R.id.title_tv);
		submitEntry = (TextView) findViewById(R.id.audit_submit_entry);
		submitEntrySecond = (TextView) findViewById(R.id.audit_submit_entry1);
		submitTime = (TextView) findViewById(R.id.audit_submit_time);
		submitTimeSecond = (TextView) findViewById(R.id.audit_submit_time1);
		auditLayout = (RelativeLayout) findViewById(R.id.audit_rt);
		auditLayoutSecond = (RelativeLayout) findViewById(R.id.audit_rt1);
		// 设置默认状态
		titleText.setText("审核中");

		backImage.setOnClickListener(this);
		auditImage.setOnClickListener(this);
		auditImageSecond.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the back image has a case here, and it closes the screen; clicks on either audit
		// image reach this method but match no case.
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		}
	}
}
