/*
 * Runs phone-number login by SMS code. A valid number triggers a signed get_code request. The code
 * the server returns is stored in ConfigStore and filled into the code field, and an incoming SMS
 * can fill it too. Login is enabled only when the entered code matches the stored one.
 * requestLogin then posts a signed request and copies the decrypted profile into UserSession. Both
 * requests share requestTimestamp and verifyToken. The quitLogin extra decides whether leaving
 * goes to HomePageActivity or just finishes.
 */
package com.quavarix.loosrun.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BaseActivity;
import com.quavarix.loosrun.data.ConfigStore;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the click listener, the text watchers, the SMS receiver
 * and the HTTP callbacks, all of which enable or disable loginButton and getCodeButton.
 */
public class LoginActivity extends BaseActivity{



	private TextView infoView;
	TextView loginButton;
	EditText phoneInput,codeInput;
	/** 获取验证码按钮的状态标记值，1为验证模式 */
	int buttonState = 1;
	ImageView checkIcon;
	private ImageView backIcon;
	TextView getCodeButton;
	/**
	 * Set in initViews, so initViews must run before getDeviceUuid, which writes the phone id
	 * through it.
	 */
	UserSession userStore;
	private HttpUtils httpUtils = new HttpUtils();
	/**
	 * Overwritten by each request and again by each reply check, so it only holds the most recent
	 * digest.
	 */
	String verifyToken;
	
	private int retryCount;
	CodeCountDownTimer codeTimer;
	private BroadcastReceiver smsReceiver;
	private IntentFilter smsFilter;
	MessageHelper messageHelper;
	Dialog loadingDialog;
	ConfigStore configStore;
	/** 请求时间戳 */
	private int requestTimestamp;
	/** 验证码按钮是否在倒计时状态 */
	boolean countingDown = false;
	private TextView protocolLink;
	private TextView hintView;
	String quitLoginFlag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_login);
		Intent intent = getIntent();
		if (intent != null) {
			// When this extra equals "1134", the back icon, the system back key and a successful
			// login all start HomePageActivity instead of only finishing.
			quitLoginFlag= intent.getStringExtra("quitLogin");
		}
		initViews();
		// Runs after initViews because it stores its result through userStore, which is still null
		// before that.
		getDeviceUuid();
		registerSmsReceiver();
		
	}

	/**
	 * Builds a UUID from the ANDROID_ID hash as the high 64 bits. The low 64 bits come from the
	 * device id hash shifted left 32 and OR-ed with the SIM serial hash. The result is saved as
	 * the phone id that every request sends as phone_id.
	 */
	private String getDeviceUuid() {
		TelephonyManager tm = (TelephonyManager) getBaseContext()
				.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null from the telephony calls into the text "null", so
		// hashCode() below never runs on null.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();

		androidId = ""
				+ Settings.Secure.getString(
						getContentResolver(),
						Settings.Secure.ANDROID_ID);

		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		String uuid = deviceUuid.toString();
		if (!TextUtils.isEmpty(uuid)) {
			userStore.setPhoneId(uuid);
		}		
		
		Log.d("zz", "唯一设备号"+userStore.getPhoneId());
		 
		return uuid;
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		userStore = UserSession.getInstance(this);
		configStore = ConfigStore.getInstance(this);
		messageHelper = new MessageHelper(this);
		// Not cancelable, so every branch that shows it must also dismiss it, or the screen stays
		// blocked.
		loadingDialog = DialogUtil.createLoadingDialog(LoginActivity.this, "");
		loadingDialog.setCancelable(false);
		backIcon = (ImageView) findViewById(R.id.iv_back);
		backIcon.setOnClickListener(clickListener);
		getCodeButton = (TextView) findViewById(R.id.tv_get_code);
		getCodeButton.setOnClickListener(clickListener);
		loginButton = (TextView) findViewById(R.id.tv_login);
		loginButton.setOnClickListener(clickListener);
		infoView = (TextView) findViewById(R.id.tv_info);
		infoView.setOnClickListener(clickListener);
		phoneInput = (EditText) findViewById(R.id.et_login_phonenum);
		phoneInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// 如果手机号码改变，则设置状态为1
				if (phoneInput.getText().toString().length() != 13) {
					buttonState = 1;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		codeInput = (EditText) findViewById(R.id.et_login_code_editext);
		codeInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// 如果手机号码完整且验证码是手机号发送过来的验证码，设置按钮点击状态
				if (phoneInput.getText().toString().replace(" ", "").length() == 11
						&& codeInput.getText().toString().equals(configStore.getVerifyCode())) {
					loginButton.setBackgroundResource(R.drawable.click_solid_true);
					loginButton.setClickable(true);
				} else {
					loginButton.setBackgroundResource(R.drawable.click_solid_false);
					loginButton.setClickable(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		checkIcon = (ImageView) findViewById(R.id.iv_check);
		// Starts with the agreement box checked, so the tv_iv_check handler turns it off on the
		// first tap.
		checkIcon.setSelected(true);
		checkIcon.setOnClickListener(clickListener);
		
		protocolLink = (TextView) findViewById(R.id.tv_ss_protocol);
		protocolLink.setOnClickListener(clickListener);
	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// 返回
			case R.id.iv_back:
				// With the "1134" flag, back opens HomePageActivity and leaves this screen alive.
				// Otherwise it just finishes.
				if ("1134".equals(quitLoginFlag)) {
					Log.i("nav", "退出登陆繁忙界面返回键返回");
					Intent intent = new Intent();
					intent.setClass(LoginActivity.this, HomePageActivity.class);
					startActivity(intent);
				}else {
					finish();
				}
				break;
			// 验证码
			case R.id.tv_get_code:
				// Only state 1 sends a request. The button is made unclickable before the request
				// so repeated taps cannot send duplicates. It becomes clickable again on network
				// failure, a non-1 status or a JSON error, and after a success only when the
				// countdown finishes.
				if (buttonState == 1) {
					String phoneNum = phoneInput.getText().toString()
							.replace(" ", "");
					if (isValidPhone(phoneNum)) {
						loadingDialog.show();
						getCodeButton.setClickable(false);

						// 发送短信验证码
						requestVerifyCode();

					} else {
						loadingDialog.dismiss();
						messageHelper.showMessage(LoginActivity.this, "请输入11位有效的手机号");
					}
				}
				break;
			case R.id.tv_login:
				String phoneNum = phoneInput.getText().toString()
						.replace(" ", "");
				// Sends the code exactly as typed and the number with spaces removed. Whether the
				// button can be pressed at all depends on the watchers, the checkbox and the SMS
				// receiver.
				requestLogin(codeInput.getText().toString(), phoneNum);
				break;
			case R.id.iv_check:
				// Toggling the agreement box forces login clickable or not, regardless of whether
				// the typed code matches.
				if (checkIcon.isSelected()) {
					checkIcon.setSelected(false);
					loginButton.setClickable(false);
					loginButton.setBackgroundResource(R.drawable.click_solid_false);
				} else {
					checkIcon.setSelected(true);
					loginButton.setClickable(true);
					loginButton.setBackgroundResource(R.drawable.click_solid_true);
				}
				break;
			case R.id.tv_ss_protocol:
				String protocolUrl = "http://www.app-server.example/app/Web/protocol.html";
				// Opens the agreement page in CommonWebActivity, which takes the address from
				// "webUrl" and the title from "webLabel".
				Intent intent = new Intent(LoginActivity.this,
						CommonWebActivity.class);
				intent.putExtra("webUrl", protocolUrl);
				intent.putExtra("webLabel", "示例应用用户注册协议");
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 注册监听验证码短信广播
	 */
	private void registerSmsReceiver() {
		// Listens for incoming SMS at the highest priority so this receiver runs before
		// lower-priority ones.
		smsFilter = new IntentFilter();
		smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
		smsFilter.setPriority(Integer.MAX_VALUE);
		smsReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					// Each element of "pdus" is one raw PDU, converted separately, so a multi-part
					// message is handled part by part.
					Object[] pdus = (Object[]) bundle.get("pdus");
					SmsMessage[] msgs = new SmsMessage[pdus.length];
					for (int i = 0; i < msgs.length; i++) {
						msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
						String content = msgs[i].getMessageBody(); // 短信内容
						String phoneNum = msgs[i].getOriginatingAddress(); // 短信发送者
						String code = "";
						int startIndex = -1;
						int endIndex = -1;

						try {
							if (phoneNum != null) {
								// Only senders whose address contains "955" are parsed. The code
								// is the text between the "验证码为：" marker and the first "。". If
								// either marker is missing, code stays "" and the field is
								// cleared.
								if (phoneNum.contains("955")) {
									startIndex = content.indexOf("验证码为：");
									if (startIndex != -1) {
										endIndex = content.indexOf("。");
										if (endIndex != -1) {
											code = content.substring(
													startIndex + 4, endIndex);
										}
									}
									// setText fires the code watcher first, which may disable
									// login. The check below runs afterwards and re-enables it
									// whenever the number has 11 digits.
									codeInput.setText(code);
									codeInput.setSelection(code.length());
									if (phoneInput.getText().toString()
											.replace(" ", "").length() == 11) {
										loginButton
												.setBackgroundResource(R.drawable.click_solid_true);
										loginButton.setClickable(true);
									}
								}
							}

						} catch (NullPointerException ex) {
							// 短信内容为空时忽略
						}
					}

				}
			}
		};

		try {
			// Registered in onCreate and unregistered in onDestroy, so the two calls stay paired
			// over the activity's life.
			registerReceiver(smsReceiver, smsFilter);
		} catch (IllegalArgumentException ex) {
			// 仅忽略接收器未注册的异常
			if (ex.getMessage().contains("Receiver not registered")) {

			} else {
				throw ex;
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so with the "1134" flag this activity is not
		// finished. Other keys and cases go to the default handling.
		boolean backActionFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && "1134".equals(quitLoginFlag)) {
			Log.i("nav", "系统返回键设置成跳转主页面");
			Intent intent = new Intent();
			intent.setClass(LoginActivity.this, HomePageActivity.class);
			startActivity(intent);
			backActionFlag = true;
		} else {
			backActionFlag = super.onKeyDown(keyCode, event);
		}
		return  backActionFlag;
	}

	/**
	 * 请求登陆
	 * 
	 * @param code
	 * @param mobile
	 */
	final void requestLogin(String code, String mobile) {
		// Sends mobile, code and phone_id as encrypted JSON. "verify" is the digest of the signed
		// string encrypted-params + salt + timestamp. The reply is accepted only when its
		// recomputed digest has 32 characters and its nowtime is not earlier than the request's.
		loadingDialog.show();
		long mstime = System.currentTimeMillis();
		// Whole seconds since the epoch. The same value goes into the signature and the "nowtime"
		// field, so both must come from this one reading.
		Long mst = Long.valueOf(mstime / 1000);
		String ts = mst.toString();
		System.out.println(ts + "ts");
		requestTimestamp = Integer.parseInt(ts);
		// 数据
		JSONObject params = new JSONObject();
		try {
			params.put("mobile", mobile);
			params.put("code", code);
			params.put("phone_id", userStore.getPhoneId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.log("登录请求的参数" + params);
		String param = CryptoUtil.encrypt(params.toString());
		String verfiy = param + "YOUR_SIGN_SALT" + requestTimestamp;
		verifyToken = CryptoUtil.sign(verfiy);
		try {
			// If the digest algorithm is missing, verifyToken keeps the undigested signature and
			// the request is still sent.
			verifyToken = CryptoUtil.digest(verifyToken);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter("params", param);
		requestParams.addBodyParameter("nowtime", "" + requestTimestamp);
		requestParams.addBodyParameter("verify", verifyToken);
		Log.d("zz", "params"+requestParams);
		Log.d("zz", "nowtime"+requestTimestamp);
		Log.d("zz", "verify"+verifyToken);
		

		 httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example/index.php/Fansserver/Index/login", requestParams,
		 new RequestCallBack<String>() {
		
		 @Override
		 public void onFailure(HttpException arg0, String arg1) {
			 Log.d("zz", "default");
		 LogUtil.log("登录出错.");
		 loadingDialog.dismiss();
		 messageHelper.showMessage(LoginActivity.this, "请检查网络.");
		 }
		
		 @Override
		 public void onSuccess(ResponseInfo<String> arg0) {
			 Log.d("zz", "onSuccess");
		 String response = arg0.result;
		
		 try {
		 // getString throws JSONException when any of the four keys is missing, and that ends in
		 // the "网络错误" message.
		 JSONObject respone = new JSONObject(response);
		 String replyParam = respone.getString("content");
		 String replyTime = respone.getString("nowtime");
		 String replyStatus = respone.getString("status");
		 String replyMessage = respone.getString("message");
		 // The reply digest is built the same way as the request's, from its own content and
		 // nowtime.
		 String verfiy = replyParam + "YOUR_SIGN_SALT" + replyTime;
		 verifyToken = CryptoUtil.sign(verfiy);
		 try {
		 verifyToken = CryptoUtil.digest(verifyToken);
		 int replyTimestamp = Integer.parseInt(replyTime);
		 if (verifyToken.length() == 32) {
		 // Rejects replies stamped earlier than this request, e.g. sent at 1000 and replied at 999
		 // gives the "数据包被攻击" message.
		 if (requestTimestamp <= replyTimestamp) {
		 // The decrypted text may contain CRLF pairs, which are removed before parsing. Its
		 // "content" object holds the profile fields.
		 String result = CryptoUtil.decrypt(replyParam);
		 result = result.replace("\r\n", "");
		 JSONObject obj = new JSONObject(result);
		 JSONObject content = obj.getJSONObject("content");
				
		 // Success is decided by the message text, not by status. Any other message is shown to
		 // the user as is.
		 if(replyMessage.equals("登录成功")){
		 // getString and getInt throw if a field is missing or, for the int fields, not numeric.
		 // The JSONException catch then shows "网络错误" and nothing is stored.
		 String fansID =
		 content.getString("fans_id");
		 int vipID =
		 content.getInt("vipgradeid");
		 int gradeID =
		 content.getInt("gradeid");
		 int openCity =
		 content.getInt("open_city");
		
		 String parentFId =
		 content.getString("parent_fansid");
		 String headImage =
		 content.getString("head_portrait_url");
		 String nickname =
		 content.getString("nickname");
		 String vipGradeName =
		 content.getString("vipgrade_name");
		 String exchangeState =
		 content.getString("is_exchange");
		 String exchangeCost =
		 content.getString("exchange_cost");
		 int totalDuration= content.getInt("total_duration");					
		 String agreeCircleNumber = content.getString("agree_circle_number");							
		 String disagreeCircleNumber = content.getString("disagree_circle_number");
		 userStore.setHeadPortraitUrl(headImage);
		 userStore.setVipGradeId(vipID);
		 userStore.setGradeId(gradeID);
		 userStore.setNickname(nickname);
		 userStore.setFansId(fansID);
		 userStore.setParentFansId(parentFId);
		 userStore.setVipGradeName(vipGradeName);
		 userStore.setExchangeCost(exchangeCost);
		 userStore.setExchangeState(exchangeState);
		 userStore.setTotalDuration(totalDuration);
		 userStore.setOpenCity(openCity);
		 userStore.setAgreeCircleNumber(agreeCircleNumber);
		 userStore.setDisagreeCircleNumber(disagreeCircleNumber);
		 // The logged-in flag is stored as the string "true", not a boolean.
		 userStore.setLoggedIn("true");
		 Log.d("zz", replyMessage);
		 // The "1134" path starts HomePageActivity itself. The normal path only returns result
		 // code 5 to the caller through goToHomePage.
		 if ("1134".equals(quitLoginFlag)) {
		 Log.i("nav", "退出登陆自动重新登陆系统返回键返回");
		 Intent logOutIntent = new Intent();
		 logOutIntent.setClass(LoginActivity.this, HomePageActivity.class);
		 startActivity(logOutIntent);
		 loadingDialog.dismiss();
		 finish();
		 }else {
		 goToHomePage();
		 loadingDialog.dismiss();
		 }
		
				
		 }else {
		 loadingDialog.dismiss();
		 assert replyMessage!=null;
		 messageHelper.showMessage(LoginActivity.this, replyMessage);
		 }
		
		
		 } else {
		 // 数据包很可能被攻击
		 loadingDialog.dismiss();
		 messageHelper.showMessage(LoginActivity.this,
		 "数据包被攻击, 请稍后再试");
		 }
		 } else {
		 loadingDialog.dismiss();
		 messageHelper.showMessage(LoginActivity.this, "网络错误");
		 }
		
		 } catch (NoSuchAlgorithmException e) {
		 loadingDialog.dismiss();
		 messageHelper.showMessage(LoginActivity.this, "网络错误");
		 e.printStackTrace();
		 }
		
		 } catch (JSONException e) {
		 loadingDialog.dismiss();
		 messageHelper.showMessage(LoginActivity.this, "网络错误");
		 e.printStackTrace();
		 }
		
		 }
		 });
	}

	/**
	 * 请求短信验证码
	 */
	final void requestVerifyCode() {
		// Uses the same encrypt, sign and digest scheme as requestLogin but sends only mobile and
		// phone_id, and the reply is not signature-checked.
		loadingDialog.show();
		String phoneNum = phoneInput.getText().toString()
				.replace(" ", "");
		long mstime = System.currentTimeMillis();
		Long mst = Long.valueOf(mstime / 1000);
		String ts = mst.toString();
		System.out.println(ts + "ts");
		requestTimestamp = Integer.parseInt(ts);
		// 数据
		JSONObject params = new JSONObject();
		try {
			params.put("mobile", phoneNum);
			params.put("phone_id", userStore.getPhoneId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.log("登录请求的参数" + params);
		String param = CryptoUtil.encrypt(params.toString());
		String verfiy = param + "YOUR_SIGN_SALT" + requestTimestamp;
		verifyToken = CryptoUtil.sign(verfiy);
		try {
			verifyToken = CryptoUtil.digest(verifyToken);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter("params", param);
		requestParams.addBodyParameter("nowtime", "" + requestTimestamp);
		requestParams.addBodyParameter("verify", verifyToken);
		
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example/index.php/Fansserver/Index/get_code", requestParams,
				new RequestCallBack<String>() {
					
					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						super.onLoading(total, current, isUploading);
					}


					@Override
					public void onFailure(HttpException arg0, String arg1) {
						Log.d("zz", "验证码错误"+arg1);
						loadingDialog.dismiss();
						getCodeButton.setClickable(true);
						messageHelper.showMessage(LoginActivity.this, "请查看网络");
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Log.d("zz", "验证码"+arg0.result);
						String result = arg0.result;
						try {
							JSONObject resultObj = new JSONObject(result);
							String nowtime = resultObj.getString("nowtime");
							String content = resultObj.getString("content");
							String message = resultObj.getString("message");
							String status = resultObj.getString("status");					
							// On status "1" the reply content is the code itself. It is saved for
							// the code watcher to compare against and put straight into the field.
							if (status.equals("1")) {
								configStore.setVerifyCode(content);
								loadingDialog.dismiss();
								messageHelper.showMessage(LoginActivity.this,
										getString(R.string.send_sms));
								// Sixty seconds with one-second ticks. Each tick shows whole
								// seconds by integer division, so 42500 ms left shows "42秒".
								codeTimer = new CodeCountDownTimer(
										60 * 1000, 1000);
								codeTimer.start();
								
								codeInput.setText(configStore.getVerifyCode());
								codeInput.setSelection(configStore.getVerifyCode().length());
								
							} else {
								// On any other status the button is re-enabled so the user can
								// retry at once, and the server message is shown.
								getCodeButton.setClickable(true);
								getCodeButton
										.setBackgroundResource(R.drawable.click_solid_true);
								loadingDialog.dismiss();
								messageHelper.showMessage(LoginActivity.this, message);
							}
						} catch (JSONException e) {
							loadingDialog.dismiss();
							getCodeButton.setClickable(true);
							messageHelper.showMessage(LoginActivity.this, "网络错误");
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 验证手机号是否合法
	 * 
	 * @param phone
	 *            手机号字符串
	 * @return 返回是否是合法的手机号
	 */
	public boolean isValidPhone(String phone) {
		// Accepts exactly 11 digits, starting with 1 and then one of 3, 4, 5, 7 or 8.
		// "13812345678" passes, while "16012345678" or a 10-digit number fails.
		Pattern p = Pattern.compile("^1[34578][0-9]{9}$");
		Matcher m = p.matcher(phone);
		return m.matches();
	}

	/**
	 * 跳转到主界面
	 */
	final void goToHomePage() {
		// Does not start HomePageActivity. It returns result code 5 with an intent naming it and
		// finishes, leaving the caller to act on that code.
		Intent intent = new Intent();
		intent.setClass(LoginActivity.this, HomePageActivity.class);
		setResult(5, intent);
		finish();

	}

	/**
	 * MD5-hashes the device id bytes into uppercase hex. Each byte is padded to two digits, so
	 * byte 0x0A gives "0A", and the result is 32 characters.
	 */
	private String getDeviceMd5() {
		final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		final String tmDevice = tm.getDeviceId();
		MessageDigest mdInst = null;
		try {
			mdInst = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		mdInst.update(tmDevice.getBytes(), 0, tmDevice.length());
		byte[] md5 = mdInst.digest();
		String strDevUUID = new String();
		for (int i = 0; i < md5.length; ++i) {
			int v = md5[i] & 0xFF;
			if (v <= 0xF)
				strDevUUID += "0";
			strDevUUID += Integer.toHexString(v);
		}
		return strDevUUID.toUpperCase();
	}

	/**
	 * 获取验证码倒计时
	 */
	class CodeCountDownTimer extends CountDownTimer {

		/**
		 * Drives the code button countdown. Ticks keep the button locked, and finishing resets the
		 * screen to ask for a new code.
		 */
		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}

		@Override
		public void onFinish() {
			// Resets to state 1, clears the code, disables login and refocuses the phone field so
			// a new code must be requested.
			getCodeButton.setText("验证");
			buttonState = 1;
			countingDown = false;
			getCodeButton.setBackgroundResource(R.drawable.click_solid_true);
			loginButton.setBackgroundResource(R.drawable.click_solid_false);
			codeInput.setText("");
			getCodeButton.setClickable(true);
			loginButton.setClickable(false);
			phoneInput.setFocusable(true);
			phoneInput.setFocusableInTouchMode(true);
			phoneInput.requestFocus();

		}

		@Override
		public void onTick(long millisUntilFinished) {
			getCodeButton.setClickable(false);
			// During the countdown, login clickability follows the agreement checkbox instead of
			// the code watcher.
			loginButton.setClickable(checkIcon.isSelected());
			countingDown = true;
			getCodeButton.setBackgroundResource(R.drawable.click_solid_false);
			getCodeButton.setText(millisUntilFinished / 1000 + "秒");

		}

	}

	Handler uiHandler = new Handler() {
		
	};

	@Override
	protected void onDestroy() {
		// Cancelling stops ticks and finish callbacks from touching views after the activity is
		// gone.
		if (codeTimer != null) {
			codeTimer.cancel();
		}
		// Matches the registration done in onCreate through registerSmsReceiver.
		unregisterReceiver(smsReceiver);
		super.onDestroy();
	}

}
