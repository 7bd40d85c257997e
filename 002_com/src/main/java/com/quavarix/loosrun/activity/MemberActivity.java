/*
 * Lets the user choose a VIP grade and pay for it with WeChat. First the grade list is loaded and
 * the first grade is preselected. Confirming calls fans_upgrade_pre, then wxpay_android_predata,
 * whose reply becomes a PayReq sent to WeChat. payPending makes the next onResume read the payment
 * result from UserSession, and only a "0" result sends the final fans_upgrade request. All four
 * requests share the same encrypt, sign and digest scheme and the requestTime field.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.VipAdapter;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberActivity extends Activity {
	// 界面
	private ImageView backIcon;
	private TextView titleView;
	ListView vipList;
	private Button confirmButton;
	VipAdapter vipAdapter;
	View selectedView = null;
	/**
	 * Price in yuan from the selected grade's "cost". Multiplied by 100 for the WeChat order and
	 * sent unchanged to fans_upgrade.
	 */
	double fee;
	static List<LinkedHashMap<String, String>> vipGrades = new ArrayList<LinkedHashMap<String, String>>();
	/**
	 * Static, so it outlives this activity instance. Set to the first grade once the list loads.
	 */
	static LinkedHashMap<String, String> selectedGrade = null;
	private RadioButton payRadio;
	int gradeId;
	private String inFlowSn;
	String sign;
	/**
	 * Set after the PayReq is sent and cleared by checkPayResult. It makes sure the result is
	 * checked only on the resume that follows a payment attempt.
	 */
	boolean payPending = false;
	int feeCents;
	/**
	 * Overwritten by each request. The grade-list reply is compared against whatever value it
	 * holds when the reply arrives.
	 */
	private int requestTime;
	IWXAPI wxApi;
	// 数据
	MessageHelper messageHelper;
	UserSession userStore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_member);
		wxApi = WXAPIFactory.createWXAPI(MemberActivity.this, null);
		// Registers the app with WeChat before any PayReq can be sent through wxApi.
		wxApi.registerApp("YOUR_WX_APP_ID");
		initViews();
		loadVipInfo();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		userStore = UserSession.getInstance(this);
		messageHelper = new MessageHelper(MemberActivity.this);
		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText("会员充值");
		backIcon = (ImageView) findViewById(R.id.back_img);
		new BackButtonHelper(this).bindBackButton(backIcon);
		vipList = (ListView) findViewById(R.id.vip_list);
		vipList.setOnItemClickListener(itemClickListener);
		confirmButton = (Button) findViewById(R.id.ture_member_btn);
		confirmButton.setOnClickListener(buttonClickListener);
	}

	/**
	 * 加载会员等级信息
	 */
	private void loadVipInfo() {
		List<LinkedHashMap<String, String>> vipInfo = new ArrayList<LinkedHashMap<String, String>>();
		// Whole seconds since the epoch, used both in the signature and as "nowtime".
		requestTime = Integer.parseInt(Long.valueOf((System
				.currentTimeMillis() / 1000)).toString());
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", userStore.getFansId());
			System.out.println("job=============>" + job);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("job=============>" + job);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String param = CryptoUtil.encrypt(job.toString());
		params.add(new BasicNameValuePair("params", param));
		params.add(new BasicNameValuePair("nowtime", "" + requestTime));
		sign = CryptoUtil.sign(param + "YOUR_SIGN_SALT" + requestTime);
		try {
			sign = CryptoUtil.digest(sign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", sign));
		System.out.println("params>>>>>>>>>" + param);
		System.out.println("nowtime>>>>>>>>>" + requestTime);
		System.out.println("verify>>>>>>>>>" + sign);
		HttpPoster.post(new Handler(), params,
				"http://www.app-server.example/index.php/Fansserver/Index/fans_upgrade_info",
				new HttpPoster.Callback() {
					@Override
					public void onSuccess(String result) {
						List<LinkedHashMap<String, String>> vipInfo = new ArrayList<LinkedHashMap<String, String>>();
						LinkedHashMap<String, String> vipGradeMap = null;
						try {
							JSONObject resp = new JSONObject(result);
							String status = resp.getString("status");
							String nowtime = resp.getString("nowtime");
							String message = resp.getString("message");
							// Requires status "1" and a reply time not earlier than the request
							// time. Otherwise the server message is shown.
							if (status.equals("1")
									&& Integer.parseInt(nowtime) >= requestTime) {
								JSONArray content = resp
										.getJSONArray("content");
								// 添加VIP列表项
								for (int i = 0; i < content.length(); i++) {
									String grading_name = content
											.getJSONObject(i).getString(
													"grading_name");
									String reward_duration = content
											.getJSONObject(i).getString(
													"reward_duration");
									String gradeid = content.getJSONObject(i)
											.getString("gradeid");
									String cost = content.getJSONObject(i)
											.getString("cost");
									String remark = content.getJSONObject(i)
											.getString("remark");
									vipGradeMap = new LinkedHashMap<String, String>();
									vipGradeMap.put("grading_name", grading_name);
									// Each grade keeps the raw name and cost for logic plus
									// display forms, e.g. cost "30" is shown as "30元/月".
									vipGradeMap.put("gradingName", "("
											+ grading_name + ")");
									vipGradeMap.put("reward_duration",
											reward_duration);
									vipGradeMap.put("gradeid", gradeid);
									vipGradeMap.put("cost", cost);
									vipGradeMap.put("fee", cost + "元/月");
									vipGradeMap.put("remark", remark);
									vipInfo.add(vipGradeMap);
								}
								vipAdapter = new VipAdapter(
										MemberActivity.this, vipInfo);
								vipList.setAdapter(vipAdapter);

								// 设置初始被选中项
								selectedGrade = vipInfo.get(0);
								vipAdapter.setSelctedItemIndex(0);
								gradeId = Integer.valueOf(vipInfo.get(0).get(
										"gradeid"));
								// Integer.valueOf requires cost to be a whole number. A value such
								// as "30.5" throws NumberFormatException, which the JSONException
								// catch does not handle.
								fee = Integer.valueOf(vipInfo.get(0).get("cost"));
							} else {
								// 如果当前没有可升级的选项
								messageHelper.showMessage(MemberActivity.this, message);
							}
						} catch (JSONException e) {
							messageHelper.showMessage(MemberActivity.this, "网络峰值,请稍后尝试");
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						messageHelper.showMessage(MemberActivity.this, "网络峰值,请稍后尝试");
						messageHelper.showMessage(MemberActivity.this, "网络峰值,请稍后尝试");
					}
				});
	}

	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Tapping a row replaces gradeId and fee with that row's values and moves the
			// highlight, so the last tapped row is what gets paid for.
			gradeId = Integer.valueOf(vipAdapter.getVipList().get(position)
					.get("gradeid"));
			fee = Integer
					.valueOf(vipAdapter.getVipList().get(position).get("cost"));
			vipAdapter.setSelctedItemIndex(position);
		}
	};

	/**
	 * 请求升级前的预处理
	 */
	final void requestUpgradePre() {
		// Asks the server whether the chosen grade can be bought. Only status "1" goes on to
		// createPrepaidOrder, otherwise the server message is shown.
		requestTime = Integer.parseInt(Long.valueOf((System
				.currentTimeMillis() / 1000)).toString());
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", userStore.getFansId());
			job.put("gradeid", gradeId);
			System.out.println("job=============>" + job);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String param = CryptoUtil.encrypt(job.toString());
		params.add(new BasicNameValuePair("params", param));
		params.add(new BasicNameValuePair("nowtime", "" + requestTime));
		sign = CryptoUtil.sign(param + "YOUR_SIGN_SALT" + requestTime);
		try {
			sign = CryptoUtil.digest(sign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", sign));
		System.out.println("params>>>>>>>>>" + param);
		System.out.println("nowtime>>>>>>>>>" + requestTime);
		System.out.println("verify>>>>>>>>>" + sign);
		HttpPoster.post(new Handler(), params,
				"http://www.app-server.example/index.php/Fansserver/Index/fans_upgrade_pre",
				new HttpPoster.Callback() {
					@Override
					public void onSuccess(String result) {
						try {
							JSONObject resp = new JSONObject(result);
							String status = resp.getString("status");
							if ("1".equals(status)) {
								createPrepaidOrder();
							} else {
								messageHelper.showMessage(MemberActivity.this, resp
										.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						messageHelper.showMessage(MemberActivity.this, "网络峰值,请稍后尝试");
					}
				});
	}

	/**
	 * 请求微信支付预下单数据
	 */
	final void createPrepaidOrder() {
		requestTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
		String uid = userStore.getFansId();
		// Random part in the range 10000 to 109998, so it has five or six digits.
		int random = (int) (Math.random() * 99999 + 10000);
		// Left-pads the fans id with zeros to 8 characters. For "123" zero is 5, giving
		// "00000123". Ids of 8 or more characters get no padding.
		int zero = 8 - uid.length();
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i <= zero - 1; i++) {
			stringBuilder = stringBuilder.append("0");
		}
		int ts = Integer.parseInt(Long
				.valueOf(System.currentTimeMillis() / 1000).toString());
		// Order number is "I1" + padded id + seconds timestamp + random number. Kept in the field
		// because requestUpgrade sends the same value after payment.
		inFlowSn = "I1" + stringBuilder.toString() + uid + ts + random;
		System.out.println("in_flow_sn---------" + inFlowSn);
		// Converts yuan to cents for WeChat, so a fee of 30 becomes 3000.
		feeCents = (int) (fee * 100);
		JSONObject job = new JSONObject();
		try {			
			job.put("fans_id", userStore.getFansId());
			job.put("total_fee", feeCents);
			job.put("in_flow_sn", inFlowSn);
			job.put("body", getString(R.string.member_prepaid));
			System.out.println("job=============>" + job);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String param = CryptoUtil.encrypt(job.toString());
		params.add(new BasicNameValuePair("params", param));
		params.add(new BasicNameValuePair("nowtime", "" + requestTime));
		sign = CryptoUtil.sign(param + "YOUR_SIGN_SALT" + requestTime);
		try {
			sign = CryptoUtil.digest(sign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", sign));
		System.out.println("params>>>>>>>>>" + param);
		System.out.println("nowtime>>>>>>>>>" + requestTime);
		System.out.println("verify>>>>>>>>>" + sign);
		HttpPoster.post(new Handler(), params,
				"http://www.app-server.example/index.php/Fansserver/Index/wxpay_android_predata",
				new HttpPoster.Callback() {
					@Override
					public void onSuccess(String result) {
						try {
							JSONObject resp = new JSONObject(result);
							String status = resp.getString("status");
							String nowtime = resp.getString("nowtime");
							String message = resp.getString("message");
							// Every content field is read before status is checked, so a reply
							// without them goes to the catch block, which only prints the stack
							// trace.
							JSONObject content = resp.getJSONObject("content");
							String app_id = content.getString("app_id");
							String partner_id = content.getString("partner_id");
							String prepay_id = content.getString("prepay_id");
							String nonce_str = content.getString("nonce_str");
							String timestamp = content.getString("timestamp");
							String package_value = content
									.getString("package_value");
							String sign = content.getString("sign");

							if (status.equals("1")) {
								PayReq req = new PayReq();
								req.appId = app_id;
								req.partnerId = partner_id;
								req.prepayId = prepay_id;
								req.nonceStr = nonce_str;
								req.timeStamp = timestamp;
								req.packageValue = package_value;
								req.sign = sign;
								UserSession userStore = UserSession
										.getInstance(MemberActivity.this);
								LogUtil.log("调起微信请求的参数"
										+ app_id
										+ partner_id
										+ prepay_id
										+ "___"
										+ nonce_str
										+ "/"
										+ userStore.getFansId()
										+ "///"
										+ userStore.getPhoneId()
										+ "___"
										+ userStore
												.getString("client_timestamp")
										+ "____" + timestamp + package_value);
								// Hands the order to WeChat and sets payPending, so that returning
								// to this screen triggers checkPayResult in onResume.
								wxApi.sendReq(req);
								payPending = true;
							} else {
								messageHelper.showMessage(MemberActivity.this, message);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						messageHelper.showMessage(MemberActivity.this, "网络峰值请稍后尝试");
					}
				});
	}

	/**
	 * 请求升级
	 */
	private void requestUpgrade() {
		requestTime = Integer.parseInt(Long
				.valueOf((System.currentTimeMillis() / 1000)).toString());
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", userStore.getFansId());
			job.put("gradeid", gradeId);
			// Sends fee in yuan as the double, unlike the cents value used for the WeChat order,
			// together with the same inFlowSn.
			job.put("total_fee", fee);
			job.put("in_flow_sn", inFlowSn);
			System.out.println("job=============>" + job);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		String param = CryptoUtil.encrypt(job.toString());
		params.add(new BasicNameValuePair("params", param));
		params.add(new BasicNameValuePair("nowtime", "" + requestTime));
		sign = CryptoUtil.sign(param + "YOUR_SIGN_SALT" + requestTime);
		try {
			sign = CryptoUtil.digest(sign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("verify", sign));
		System.out.println("params>>>>>>>>>" + param);
		System.out.println("nowtime>>>>>>>>>" + requestTime);
		System.out.println("verify>>>>>>>>>" + sign);
		HttpPoster.post(new Handler(), params,
				"http://www.app-server.example/index.php/Fansserver/Index/fans_upgrade",
				new HttpPoster.Callback() {
					@Override
					public void onSuccess(String result) {
						try {
							JSONObject resp = new JSONObject(result);
							String status = resp.getString("status");
							String message = resp.getString("message");
							if ("1".equals(status)) {
								// On status "1" the screen is finished and the server message is
								// still shown through messageHelper.
								finish();
								messageHelper.showMessage(MemberActivity.this, message);
							} else {
								messageHelper.showMessage(MemberActivity.this, message);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						messageHelper.showMessage(MemberActivity.this, "网络峰值,请稍后尝试");
					}
				});
	}

	/**
	 * 检查支付结果
	 */
	private void checkPayResult() {
		// Reads the code saved in UserSession: "0" continues to the upgrade request, "-1" and "-2"
		// show a message, and any other value does nothing.
		String payResult =userStore.getPayResult();
		LogUtil.log("显示微信返回的结果支付返回的结果码" + payResult);
		if (payResult.equals("0")) {
			requestUpgrade();
		} else if (payResult.equals("-1")) {
			messageHelper.showMessage(MemberActivity.this, "支付失败，请您重试下");
		} else if (payResult.equals("-2")) {
			messageHelper.showMessage(MemberActivity.this, "您取消了本次支付");
		}
		// Resets the stored code to "1" so the same result is not acted on again on a later
		// resume.
		userStore.setPayResult("1");
		payPending = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only checks after a payment request was sent, so ordinary resumes do not read the stored
		// result.
		if (payPending) {
			checkPayResult();
		}
	}

	View.OnClickListener buttonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The confirm button always starts at the pre-check step and uses the gradeId and fee
			// selected at that moment.
			requestUpgradePre();
		}
	};

}
