/*
 * Lists the user's past withdrawals. onCreate runs initViews, which loads the session and wires
 * the back image, before initData. initData creates the empty records list and posts a signed
 * request carrying the user id. The reply goes to a WithdrawalsListHandler bound to this activity;
 * no adapter is attached to the list here.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.WithdrawalsAdapter;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.bean.WithdrawalRecord;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cash withdrawal history screen
 *
 *
 */

public class WithdrawDepositSencond extends Activity implements View.OnClickListener {

	private TextView titleView;
	private ImageView backImage;


	private TextView rightTextView;

	ListView listView;
	WithdrawalsAdapter adapter;
	List<WithdrawalRecord> records;
	private UserSession userInfo;
	private MessageHelper loadingDialog;
	private int nowTime;
	private String verify;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawdepositsecond);
		initViews();
		initData();
	}
	
	private void initData() {
		// Created before the request is sent, so the list exists before any reply can arrive.
		records = new ArrayList<WithdrawalRecord>();
		requestRecords();
	}
	
	private void initViews() {
		userInfo = UserSession.getInstance(this);
		backImage = (ImageView) findViewById(R.id.back_img);
		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText("提现记录");  //set the name WithdrawRecord 
		rightTextView = (TextView) findViewById(R.id.tv_right);
		// Clears the right-hand text view; its visibility is left as the layout sets it.
		rightTextView.setText(""); //right textview
		listView = (ListView) findViewById(R.id.withdrawdepositsecond_listview);
		backImage.setOnClickListener(this);
	}
	
	private void requestRecords() {
		// Seconds since the epoch, used for both "nowtime" and the signature input.
		nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
		JSONObject jsonobj = new JSONObject();
		try {
			jsonobj.put("fans_id", userInfo.getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String data = CryptoUtil.encode(jsonobj.toString());
		params.add(new BasicNameValuePair("params", data));
		params.add(new BasicNameValuePair("nowtime", "" + nowTime));
		// Signature input is the encoded params, then a fixed string, then nowTime, signed and
		// then digested; if the digest step fails, verify keeps the signed value.
		verify = data + "YOUR_APP_SECRET" + nowTime;
		verify = CryptoUtil.sign(verify);
		try {
			verify = CryptoUtil.digest(verify);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", verify));
		// new Handler() binds to the looper of the calling thread, which is the main thread when
		// this is reached from onCreate.
		HttpPoster.post(new Handler(),params,"http://www.dada-app.example/index.php/Fansserver/Index/withdrawals_list",new WithdrawalsListHandler(WithdrawDepositSencond.this));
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
