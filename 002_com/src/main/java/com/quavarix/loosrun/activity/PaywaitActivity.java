/*
 * Runs the prepayment screen for one order. On creation it reads the order id from the launching
 * intent, binds views, and posts two signed requests, one for the fan's info and one for the
 * order's prepayment info, each answered through its own callback object. Every request builds a
 * JSON body, encodes it, and signs the encoded text together with a secret and the current second
 * count. The WeChat predata request and the order_paypre report share the fields amount, inFlowSn,
 * realAmount, timestamp and verifyCode. A one-shot timer task posts a message to a main-looper
 * handler, and the lifecycle methods pause, resume and end that polling.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.slidingmenu.lib.SlidingMenu;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PaywaitActivity extends FragmentActivity{
	
	com.quavarix.loosrun.data.UserSession userSession;
	com.quavarix.loosrun.view.MessageHelper dialogHelper;
	
	String tradeNo;
	String realAmount;
	String remark;
	String payTypeName;
	/**
	 * Sent as in_flow_sn by both requestWxPayPredata and requestOrderPayPre.
	 */
	String inFlowSn; // 支付流水号
	String signValue;

	private ImageView telPhoneImg;
	private ImageView personalPayImg;
	
	private TextView titleWait;
	TextView orderNumView;
	TextView driverNameView;
	RatingBar ratingBar;
	TextView moneyNumView;
	private Button rulesBtn;
	Button truePayWaitBtn;
	TextView ePayTv;
	float ratio;
	/**
	 * requestWxPayPredata multiplies it by 100 and rounds it to get totalFee.
	 */
	double amount; // 预付金额
	TextView accountView;
	TextView ePayView;

	String payResultMsg = "";
	private Button cancelBtn;

	/**
	 * onRestart reschedules polling only while this is true; handlePayResult sets it back to
	 * false.
	 */
	boolean paying = false;
	String orderNo;
	
	// 微信支付相关参数
	String goodsText;
	int totalFee;
	IWXAPI wxApi;
	
  	String username;
	/**
	 * Seconds since the epoch. Each signed request except requestFansInfo overwrites it, and so
	 * does verifyCode below.
	 */
	private int timestamp;
   	String verifyCode; // 请求签名
   	String orderId;
   	int statusCode;
   	String notes;
   	
   	
  	private static final int pollMessage=1<<9;
	/**
	 * Bound to the main looper, so a message posted from the timer's background thread is handled
	 * on the UI thread.
	 */
	private Handler handler;
	/**
	 * Created in initHandlerAndTimer and set to null in onDestroy; schedulePoll does nothing once
	 * it is null.
	 */
	private Timer timer;
	private PollTask pollTask;
	
	/**
	 * 滑动菜单
	 */
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_paywait);
		
		// The API object is created and registered with the app id before any pay request can use
		// it.
		wxApi = WXAPIFactory.createWXAPI(this, null);
		wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

		// Must run before requestPrepayInfo, which puts orderId into its request body.
		readOrderId();

		// bindViews also creates userSession and dialogHelper, so it has to run before the two
		// requests, which read the fans id from the session.
		bindViews();

		requestFansInfo();
		requestPrepayInfo();
		
		initHandlerAndTimer();
		
		// 页面加滑动菜单
		slidingMenu = new SlidingMenu(this);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        slidingMenu.setBehindOffset(300);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.setFadeEnabled(true);
        slidingMenu.setBehindScrollScale(0.133f);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(R.layout.menu);
		
        //初始化片段管理器
        fragmentManager = getSupportFragmentManager();
	};

	/**
	 * Runs on the timer's thread and only forwards pollMessage; obtainMessage makes handler the
	 * target, so sendToTarget delivers it on the main thread.
	 */
	class PollTask extends TimerTask {
		@Override
		public void run() {
			handler.obtainMessage(pollMessage).sendToTarget();
		}
	}

	/**
	 * 读取订单号
	 */
	private void readOrderId() {
		Intent intent = this.getIntent();
		// getExtras returns null when the intent carries no extras, so the launching intent must
		// have them; a missing "o_orderid" key leaves orderId null.
		Bundle bundle = intent.getExtras();
		String id = bundle.getString("o_orderid");
		orderId = id;
	};

	private void bindViews() {

		//   获取实例对象，初始化
		dialogHelper = new com.quavarix.loosrun.view.MessageHelper(this);
		userSession = com.quavarix.loosrun.data.UserSession.getInstance(this);
		
		titleWait = (TextView) findViewById(R.id.title_wait);
		titleWait.setText("预付款支付");
		
		rulesBtn = (Button) findViewById(R.id.Rules_btn);
		rulesBtn.setOnClickListener(clickListener);

		driverNameView = (TextView) findViewById(R.id.driver_name);
		orderNumView = (TextView) findViewById(R.id.tv_order_num);
		ratingBar=(RatingBar) findViewById(R.id.rating_tv);
		moneyNumView = (TextView) findViewById(R.id.sellter_money_num_tv);
		telPhoneImg = (ImageView) findViewById(R.id.img_tel_phone);
		telPhoneImg.setOnClickListener(clickListener);
		cancelBtn = (Button) findViewById(R.id.btn_cancel);
		cancelBtn.setOnClickListener(clickListener);
		
		personalPayImg = (ImageView)findViewById(R.id.personal_pay_img);
		personalPayImg.setOnClickListener(clickListener);
		
		accountView = (TextView) findViewById(R.id.account_tv);
		ePayView = (TextView) findViewById(R.id.e_pay);
		ePayTv = (TextView) findViewById(R.id.e_pay_tv);
		truePayWaitBtn = (Button) findViewById(R.id.ture_pay_wait_btn);
		
	};
	
	
	
	/**
	 * 请求粉丝信息
	 */

	final void requestFansInfo() {

		Long nowtime = System.currentTimeMillis() / 1000L;
		JSONObject json = new JSONObject();

		try {
			json.put("fans_id", userSession.getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String b64Value = CryptoUtil.encode(json.toString());
		params.add(new BasicNameValuePair("params", b64Value));
		params.add(new BasicNameValuePair("nowtime", nowtime + ""));
		// Signature: sign is applied to the encoded body, the secret and the second count
		// concatenated, and digest is then applied to that result. A NoSuchAlgorithmException is
		// only printed, which leaves the sign output as verify.
		String preMD5Str = b64Value + "SIGN_SECRET_PLACEHOLDER" + nowtime;
		String md5Value = CryptoUtil.sign(preMD5Str);
		try {
			md5Value = CryptoUtil.digest(md5Value);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", md5Value));

		// new Handler() binds to the calling thread's looper, the main thread when called from
		// onCreate; PaywaitFansInfoCallback receives the reply.
		HttpPoster.post(new Handler(), params, "http://api.server.example/index.php/Fansserver/Index/get_fans_info",
				new PaywaitFansInfoCallback(this));
	}

	/**
	 * 请求预付款信息
	 */

	final void requestPrepayInfo() {

		Long time = System.currentTimeMillis() / 1000L;
		// The second count goes through its decimal string into an int field, and that same value
		// is both sent as nowtime and included in the signed text.
		timestamp = Integer.parseInt(time.toString());
		JSONObject json = new JSONObject();

		try {
			json.put("fans_id", userSession.getFansId());
			json.put("orderid", orderId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		String b64Value = CryptoUtil.encode(json.toString());
		params.add(new BasicNameValuePair("params", b64Value));
		params.add(new BasicNameValuePair("nowtime", timestamp + ""));
		String preMD5Str = b64Value + "SIGN_SECRET_PLACEHOLDER" + timestamp;
		verifyCode = CryptoUtil.sign(preMD5Str);
		try {
			verifyCode = CryptoUtil.digest(verifyCode);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", verifyCode));


		HttpPoster.post(new Handler(), params, "http://api.server.example/index.php/Fansserver/Index/get_prepay_info",
				new PrepayInfoCallback(this));
	}

	/**
	 * 请求微信支付
	 */
	final void requestWxPayPredata() {
		Long time = System.currentTimeMillis() / 1000L;
		timestamp = Integer.parseInt(time.toString());
		// amount times 100, rounded, which also absorbs double error: 0.1 * 100 is
		// 10.000000000000002 and rounds to 10, while 12.5 gives 1250.
		totalFee = (int) Math.round(amount * 100);
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("fans_id", userSession.getFansId());
			jobj.put("total_fee", totalFee);
			jobj.put("in_flow_sn", inFlowSn);
			jobj.put("body", "支付预付款");
			LogUtil.log("job=============>"+jobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		String b64Value = CryptoUtil.encode(jobj.toString());
		params.add(new BasicNameValuePair("params", b64Value));
		params.add(new BasicNameValuePair("nowtime", timestamp + ""));
		String preMD5Str = b64Value + "SIGN_SECRET_PLACEHOLDER" + timestamp;
		verifyCode = CryptoUtil.sign(preMD5Str);
		try {
			verifyCode = CryptoUtil.digest(verifyCode);
		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", verifyCode));

		HttpPoster.post(new Handler(), params, "http://api.server.example/index.php/Fansserver/Index/wxpay_android_predata",
				new WxPayPredataCallback(this));

	}
	
	 /**
     * 预付款支付结束后，调order_paypre
     */
    
    final void requestOrderPayPre() {
		
		Long time = System.currentTimeMillis() / 1000L;
		timestamp = Integer.parseInt(time.toString());

		JSONObject jobj = new JSONObject();
		try {
			jobj.put("fans_id", userSession.getFansId());
			jobj.put("order_id", orderId);
			// The pay type is read while the body is built, before handlePayResult resets it to
			// "1" after this call returns.
			jobj.put("ptype",userSession.getPayType());
			jobj.put("real",realAmount);
			jobj.put("in_flow_sn", inFlowSn);
			LogUtil.log("参数详情=========>"+jobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		String b64Value = CryptoUtil.encode(jobj.toString());
		params.add(new BasicNameValuePair("params", b64Value));
		params.add(new BasicNameValuePair("nowtime", timestamp + ""));
		String preMD5Str = b64Value + "SIGN_SECRET_PLACEHOLDER" + timestamp;
		verifyCode = CryptoUtil.sign(preMD5Str);
		try {
			verifyCode = CryptoUtil.digest(verifyCode);
		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", verifyCode));

		HttpPoster.post(new Handler(), params, "http://api.server.example/index.php/Fansserver/Index/order_paypre",
				new OrderPayPreCallback(this));
	    }
    
    /**
     * Maps the result code stored in the session. "0" is success and triggers requestOrderPayPre;
     * "-1" (failure) and "-2" (cancel) each show a dialog; any other code only sets the failure
     * text. The stored result must not be null, because equals is called on it.
     */
    final void handlePayResult() {
		String r = userSession.getPayResult();

		if (r.equals("0")) {

			payResultMsg = "支付成功！";

			requestOrderPayPre();

		} else if (r.equals("-1")) {
			payResultMsg = "支付失败！";
			dialogHelper.showMessage(this, "您支付失败，请重试下");

		} else if (r.equals("-2")) {
			payResultMsg = "您取消了支付！";
			dialogHelper.showMessage(this, "您取消了本次支付");
		} else {
			payResultMsg = "支付失败！";
		}

		// For every result the pay type returns to "1" and paying ends, so onRestart no longer
		// reschedules polls.
		userSession.setPayType("1");
		paying = false;
			
	}
 	
	/**
	 * 初始化轮询用的处理器和定时器
	 */
	private void initHandlerAndTimer() {
		handler = new MainLooperHandler(this, Looper.getMainLooper());
		timer = new Timer(true);
	};
	
	/**
	 * A TimerTask can be scheduled only once, so the pending task is cancelled and a new one is
	 * queued to fire a single time after 3000 ms; each further poll needs another call.
	 */
	final void schedulePoll() {
		if (timer != null) {
			if (pollTask != null)
				pollTask.cancel();
			pollTask = new PollTask();
			timer.schedule(pollTask, 3000);
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Only the pending task is cancelled; the timer stays, so onRestart can schedule again.
		if (timer != null) { // 在onStop中取消
			if (pollTask != null)
				pollTask.cancel();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (paying) // 回到页面时继续轮询支付结果
			schedulePoll();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			// A cancelled Timer cannot take new tasks; setting it to null makes schedulePoll skip
			// instead of scheduling on it.
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * 监听
	 */
	
	View.OnClickListener clickListener = new PaywaitClickListener(this);
		
}
