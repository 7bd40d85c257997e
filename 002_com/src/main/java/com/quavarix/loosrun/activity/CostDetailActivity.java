/*
 * Shows an order's cost breakdown from values passed in the launching intent and lets the user
 * raise a fee dispute. onCreate must call initViews before loadOrderData, because loadOrderData
 * writes into the views that initViews looks up. loadOrderData picks one of two layouts from the
 * orderdata and paydata flags. The title-bar action opens a confirmation popup whose buttons use
 * DisputeNoClickListener and DisputeYesClickListener, and submitDispute posts the dispute for the
 * session's order with the reply going to CostDetailCallback.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CostDetailActivity extends Activity implements View.OnClickListener{
	
	private TextView titleView;
	private ImageView backImage;
	private TextView rightView;
	private UserSession userSession;
	private TextView bigMoneyText;
	private TextView commodityMoneyText;
	private TextView serveMoneyText;
	private TextView typeMoneyText;
	private TextView timeMoneyText;
	private TextView lookServeText;
	private ImageView commodityImage;
	private RelativeLayout typeLayout;
	private RelativeLayout timeLayout;
	private LinearLayout commodityMoneyLayout;
	private LinearLayout commodityMoneyGoneLayout;
	private TextView commodityMoneyGoneText;
	/**
	 * Package-private so the same-package popup button listeners can reach it; showPopup replaces
	 * it with a new window on each call.
	 */
	PopupWindow popupWindow;
	private TextView popupText;
	private TextView popupNoText;
	private TextView popupYesText;
	private ImageView popupImage;
	private String driverId;
	private String orderData;
	private String payData;
	private String pendingText;
	MessageHelper toastHelper;
	String verify;
	private int nowTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cost_detail);
		initViews();
		// Must follow initViews, since every view written here is looked up there.
		loadOrderData();
	}

	/**
	 * 加载订单信息
	 */
	private void loadOrderData() {
		Intent intent = getIntent();
		orderData = intent.getStringExtra("orderdata");
		payData = intent.getStringExtra("paydata");
		driverId = intent.getStringExtra("driver_id");

		// bigmoney must parse as a number. It is shown with at least one integer digit and exactly
		// two decimals, so "12.5" becomes 12.50 and "0" becomes 0.00.
		double d = Double.parseDouble(intent.getStringExtra("bigmoney"));
		DecimalFormat format = new DecimalFormat("######0.00"); 
		String newPrice = format.format(d);

		// orderdata "1" takes priority: if both flags are "1", only the full layout is filled. If
		// neither is "1", no amounts are shown and lookServeText gets no click listener.
		if (orderData.equals("1")) {
			bigMoneyText.setText(newPrice);
			commodityMoneyText.setText(intent.getStringExtra("commodity"));
			serveMoneyText.setText(intent.getStringExtra("servemoney"));
			// Compares the raw extra, not the formatted price, so only the exact string "0" shows
			// cash payment; "0.00" falls through to moneytype.
			if (intent.getStringExtra("bigmoney").equals("0")) {
				typeMoneyText.setText("现金支付");
			}else{
				typeMoneyText.setText(intent.getStringExtra("moneytype"));
			}
			
			timeMoneyText.setText(intent.getStringExtra("timemoney"));
			lookServeText.setOnClickListener(this);
		}else if(payData.equals("1")){
			// Payment-only layout: the type, time and full commodity rows are hidden, the
			// alternative commodity row is shown, and the dispute action is hidden, so showPopup
			// cannot be opened in this case.
			bigMoneyText.setText(newPrice);
			commodityMoneyGoneText.setText(intent.getStringExtra("commodity"));
			serveMoneyText.setText(intent.getStringExtra("servemoney"));
			typeLayout.setVisibility(View.GONE);
			timeLayout.setVisibility(View.GONE);
			commodityMoneyLayout.setVisibility(View.GONE);
			commodityMoneyGoneLayout.setVisibility(View.VISIBLE);
			rightView.setVisibility(View.GONE);
			lookServeText.setOnClickListener(this);
		}
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		this.toastHelper = new MessageHelper(this);
		this.userSession = UserSession.getInstance(this);
		
		this.titleView = (TextView)findViewById(R.id.title_tv);
		this.titleView.setText("费用明细");
		this.backImage = (ImageView)findViewById(R.id.back_img);
		this.backImage.setOnClickListener(this);
		this.rightView = (TextView)findViewById(R.id.tv_right);
		// Made visible here so the dispute action is available unless the payment-only branch of
		// loadOrderData hides it again.
		this.rightView.setVisibility(View.VISIBLE);
		this.rightView.setTextSize(16);
		this.rightView.setText("费用异议");
		this.rightView.setTextColor(getResources().getColor(R.color.sex));
		this.rightView.setOnClickListener(this);
		this.bigMoneyText = (TextView)findViewById(R.id.cost_text_bigmoney);
		this.commodityMoneyText = (TextView)findViewById(R.id.cost_text_commodity_money);
		this.serveMoneyText = (TextView)findViewById(R.id.cost_text_serve_money);
		this.typeMoneyText = (TextView)findViewById(R.id.cost_text_type_money);
		this.timeMoneyText = (TextView)findViewById(R.id.cost_text_time_money);
		this.lookServeText = (TextView)findViewById(R.id.cost_lookserve_text);
		this.commodityImage = (ImageView)findViewById(R.id.cost_image_commodity);
		this.typeLayout = (RelativeLayout)findViewById(R.id.cost_realter_type);
		this.timeLayout = (RelativeLayout)findViewById(R.id.cost_realter_time);
		this.commodityMoneyGoneLayout = (LinearLayout)findViewById(R.id.cost_linear_commodity_money_gone);
		this.commodityMoneyGoneText = (TextView)findViewById(R.id.cost_text_commodity_money_gone);
		this.commodityMoneyLayout = (LinearLayout)findViewById(R.id.cost_linear_commodity_money);
		lookServeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cost_lookserve_text:
			// This click is wired only when loadOrderData applied one of its two layouts.
			startActivity(new Intent(CostDetailActivity.this,ChargingRulesActivity.class));
			break;
		case R.id.back_img:
			finish();
			break;
		case R.id.tv_right:
			showPopup();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Inflates a new popup view on each call and overwrites popupWindow and the popup view fields.
	 * The wrap-content size given to the constructor is later replaced by MATCH_PARENT, so the
	 * popup covers the whole window.
	 */
	private void showPopup() {
		// 得到LayoutInflater实例化对象
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 得到自定义View
		View popupView = inflater.inflate(R.layout.activity_costdeta_popup,
				null);
		// 创建该布局的PopupWindow
		popupWindow = new PopupWindow(popupView,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		//获取自定义布局中的控件并绑定点击事件
		popupImage = (ImageView) popupView.findViewById(R.id.costdeta_popup_image);
		popupImage.setBackgroundResource(R.drawable.plaint);
		popupText = (TextView) popupView.findViewById(R.id.costdeta_popup_text);
		// The literal line break splits the confirmation message across two lines.
		popupText.setText("请确认您对费用有异议,提交\n" + "后,客服会尽快与您联系处理!");
		popupNoText = (TextView) popupView.findViewById(R.id.costdeta_popup_text_no);
		popupNoText.setOnClickListener(noClickListener);
		popupYesText = (TextView) popupView.findViewById(R.id.costdeta_popup_text_yes);
		popupYesText.setOnClickListener(yesClickListener);
		//消失设置事件
		popupWindow.setOutsideTouchable(true);
		// Focusable so the popup, not the activity underneath, receives key input while it is
		// shown.
		popupWindow.setFocusable(true);
		
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		// 设置popupWindow显示位置
		popupWindow.showAtLocation(getWindow().getDecorView(), 0, 0, 0);
	}
	
	/**
	 * 选择否，按钮点击事件
	 */
	private View.OnClickListener noClickListener = new DisputeNoClickListener(this);
	
	/**
	 * 选择是，按钮点击事件
	 */
	private View.OnClickListener yesClickListener = new DisputeYesClickListener(this);
	
	/**
	 * 提交费用异议到服务器
	 */
	final void submitDispute(){
		// Package-private and never called within this class. It sends only fans_id and order_id
		// from UserSession, with no amount or reason text.
		Long time = System.currentTimeMillis() / 1000l;
		String nowTimeString = time.toString();
		nowTime = Integer.parseInt(nowTimeString);
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", userSession.getFansId());
			job.put("order_id", userSession.getOrderId());
			// Logs the JSON before encoding, so the log shows the readable ids rather than the
			// encoded params.
			Log.d("zz", "传的参数"+job.toString());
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
		// Signed like the other requests: a hash of the encoded params, the key and nowTime, then
		// digested. The reply goes to CostDetailCallback, which is given this activity.
		HttpPoster.post(new Handler(), param, "http://www.server.example/index.php/Fansserver/Index/objects", new CostDetailCallback(this));
	}
}
