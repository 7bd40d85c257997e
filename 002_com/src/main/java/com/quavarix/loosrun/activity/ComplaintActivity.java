/*
 * Lets the user file a complaint about an order by picking a listed item, typing free text, or
 * both. onCreate sets up the views and then shows a loading dialog while it fetches the complaint
 * items for the session's order, with ComplaintTextCallback receiving the reply. onClick checks
 * selectedService and inputLength before calling submitComplaint, whose reply goes to
 * ComplaintSubmitCallback. This class never assigns those two fields itself; they are left to the
 * item click listener and text watcher that initViews builds with this activity.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.ComplanitAdapter;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.encoder.phoneclass.Complanitbean;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintActivity extends Activity implements View.OnClickListener{

	/**
	 * Null until an item is chosen; null together with empty text blocks submission, and when it
	 * is null it is left out of the submitted JSON.
	 */
	String selectedService;
	/**
	 * Read only by the length check in onClick, which applies only when no item is selected.
	 */
	int inputLength;
	private ImageView backImage;
	private TextView titleView;
	EditText complaintEditText;
	private UserSession userSession;
    ListView complaintList;
    ComplanitAdapter complaintAdapter;
    List<Complanitbean> complaintItems;
    Complanitbean selectedItem;
    Context context;
    TextView complaintNumberText;
    private Button complaintButton;
    String verify;
    int maxLength = 100;
    private int nowTime;
    Dialog loadingDialog;
    MessageHelper toastHelper;
    private boolean enabled = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complaint_activity);
		initViews();
		//向服务器请求投诉条目
		requestComplaintText();
	}
	
	/**
	 * 向服务器请求投诉条目
	 */
	private void requestComplaintText() {
		// loadingDialog is created in initViews, so initViews must run first. This method shows
		// the dialog but never dismisses it.
		loadingDialog.show();
		Long time = System.currentTimeMillis() / 1000l;
		String nowTimeString = time.toString();
		nowTime = Integer.parseInt(nowTimeString);
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", userSession.getFansId());
			// Here order_id comes from UserSession, the same source submitComplaint uses.
			job.put("order_id", userSession.getOrderId());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		String params = CryptoUtil.encode(job.toString());
		param.add(new BasicNameValuePair("params", params));
		param.add(new BasicNameValuePair("nowtime", nowTime + ""));
		verify = CryptoUtil.hash(params + "YOUR_SIGN_SECRET" + nowTime);
		try {
			verify = CryptoUtil.digest(verify);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		param.add(new BasicNameValuePair("verify", verify));
		HttpPoster.post(new Handler(), param, "http://www.server.example/index.php/Fansserver/Index/new_complaint_text", new ComplaintTextCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_img:
			finish();
			break;
		case R.id.complaint_button:
			// Checks run in order. Empty text with no item is rejected. Text without an item needs
			// inputLength of at least 5, so an inputLength of 3 shows the five-character message.
			// Any selected item is accepted, even with empty text. These checks use the untrimmed
			// text, while submitComplaint sends the trimmed text.
			if (complaintEditText.getText().toString().equals("") && selectedService==null) {
				toastHelper.showMessage(this, "请选择条件或输入内容");
			}
			else if (!complaintEditText.getText().toString().equals("") && selectedService == null
					&& inputLength < 5) {
				toastHelper.showMessage(this, "请输入5字以上内容");
			}
			else{
				submitComplaint();
			}
			break;
		default:
			break;
		}		
	}
	
	/**
	 * 向服务器提交投诉信息
	 */
	private void submitComplaint(){
		// Unlike the item request, fans_id and driver_id come from the launching intent's extras.
		// A missing extra gives null, and JSONObject.put with a null value leaves that key out of
		// the JSON.
		Intent intent = getIntent();
		Long time = System.currentTimeMillis() / 1000l;
		String nowTimeString = time.toString();
		nowTime = Integer.parseInt(nowTimeString);
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", intent.getStringExtra("fans_id"));
			job.put("order_id", userSession.getOrderId());
			job.put("driver_id", intent.getStringExtra("driver_id"));
			job.put("service", selectedService);
			job.put("content", complaintEditText.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		String params = CryptoUtil.encode(job.toString());
		param.add(new BasicNameValuePair("params", params));
		param.add(new BasicNameValuePair("nowtime", nowTime + ""));
		verify = CryptoUtil.hash(params + "YOUR_SIGN_SECRET" + nowTime);
		try {
			verify = CryptoUtil.digest(verify);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		param.add(new BasicNameValuePair("verify", verify));
		// Signed the same way as requestComplaintText: a hash of the encoded params, the key and
		// nowTime, then digested.
		HttpPoster.post(new Handler(), param, "http://www.server.example/index.php/Fansserver/Index/complaint", new ComplaintSubmitCallback(this));
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews() {
		// Created before requestComplaintText runs, because that method shows this dialog first.
		this.loadingDialog = DialogUtil.createLoadingDialog(this, "");
		this.toastHelper = new MessageHelper(this);
		this.userSession = UserSession.getInstance(this);
		this.context = this;
		backImage = (ImageView) findViewById(R.id.back_img);
		backImage.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText("投诉");
		complaintNumberText = (TextView) findViewById(R.id.complaint_numbertext);
		complaintButton = (Button) findViewById(R.id.complaint_button);
		complaintButton.setOnClickListener(this);
		complaintList = (ListView) findViewById(R.id.complaint_list);
		// The listener and watcher are given this activity, which lets them reach its
		// package-private fields.
		complaintList.setOnItemClickListener(new ComplaintItemClickListener(this));
		complaintEditText = (EditText) findViewById(R.id.complaint_editext);
		complaintEditText.addTextChangedListener(new ComplaintEditTextWatcher(this));
	}
	
}
