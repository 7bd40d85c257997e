/*
 * Shows a bank card information form with fields for name, ID number, deposit bank, card number,
 * reserved phone and auth code, plus back and confirm actions routed through one onClick. Back
 * finishes the activity. Confirm opens WithdrawDeposit, passing the balance from UserSession under
 * the extra key "format", and leaves this screen on the back stack.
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

/**
 * Acts as its own click listener; initViews registers it on the back image and the confirm view.
 */
public class BankCradInfo extends Activity implements View.OnClickListener {

	private ImageView backImageView;
	private TextView titleTextView;
	private EditText nameEdit;
	private EditText idNumberEdit;
	private EditText depositBankEdit;
	private EditText bankCardEdit;
	private EditText reservedPhoneEdit;
	private EditText authCodeEdit;
	private TextView confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bankcrad_info);
		initViews();
	}

	private void initViews() {
		backImageView = (ImageView) findViewById(R.id.back_img);
		titleTextView = (TextView) findViewById(R.id.title_tv);
		nameEdit = (EditText) findViewById(R.id.bankcardinfo_edit_name);
		idNumberEdit = (EditText) findViewById(R.id.bankcardinfo_edit_idnumber);
		depositBankEdit = (EditText) findViewById(R.id.bankcardinfo_edit_depositbank);
		bankCardEdit = (EditText) findViewById(R.id.bankcardinfo_edit_bankcard);
		reservedPhoneEdit = (EditText) findViewById(R.id.bankcardinfo_edit_reservedphonenumber);
		authCodeEdit = (EditText) findViewById(R.id.bankcardinfo_editext_authcode);
		confirmButton= (TextView) findViewById(R.id.bankcardinfo_affirm);

		titleTextView.setText("银行卡信息");

		backImageView.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;
		case R.id.bankcardinfo_affirm:
			// The balance string is read from UserSession at click time, so it reflects what the
			// session holds then; this activity is not finished, so back returns here.
			startActivity(new Intent(this,WithdrawDeposit.class).putExtra("format", com.quavarix.loosrun.data.UserSession.getInstance(this).getBalance()));
			break;
		default:
			break;
		}
	}
}
