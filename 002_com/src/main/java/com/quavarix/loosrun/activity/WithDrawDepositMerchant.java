/*
 * Withdrawal entry screen: initViews finds the views, sets the title and routes taps on the back
 * image and on the submit text to onClick. Back finishes the screen, and submit opens
 * SelectBankCard. The image, name, tail tag and money fields are only looked up here and are never
 * read.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

public class WithDrawDepositMerchant extends Activity implements View.OnClickListener{
	
	
	private ImageView backImage;
	private ImageView withdrawImage;
	
	private TextView titleView; //title

	private TextView nameView; //name
	private TextView tailTagView;
	
	private EditText moneyEdit; //money
	
	private TextView submitView; //submit to next
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.with_drawdeposit);
		initViews();
	}
	
	private void initViews() {
		backImage = (ImageView) findViewById(R.id.back_img);
		titleView = (TextView) findViewById(R.id.title_tv);
		withdrawImage = (ImageView) findViewById(R.id.withdraw_deposit_img);
		nameView = (TextView) findViewById(R.id.withdraw_deposit_name);
		tailTagView = (TextView) findViewById(R.id.withdraw_deposit_tailtag);
		moneyEdit = (EditText) findViewById(R.id.withdraw_deposit_edit_money);
		submitView = (TextView) findViewById(R.id.withdraw_deposit_submit);
		
		titleView.setText("提现");
		backImage.setOnClickListener(this);
		submitView.setOnClickListener(this);
		
	}
	

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		case R.id.withdraw_deposit_submit:
			// No extras are attached, so the entered amount is not passed to SelectBankCard, and
			// this screen stays on the back stack beneath it.
			Intent intent = new Intent(WithDrawDepositMerchant.this,SelectBankCard.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

}
