/*
 * Shows one service order and lets the user rate it, tick up to four tag options, write a note,
 * call the assigned worker, open a cost breakdown, file a complaint or share an invite link
 * through the WeChat SDK. onCreate builds the views, then posts for the order info (posted again
 * on every onRestart) and for the invite URL; each response goes to a callback object that is
 * handed this activity. Every request has the same shape: a JSON object is encoded by
 * CryptoUtil.encodeParams, the encoded text plus a salt plus a seconds timestamp is passed through
 * prepareSign and digest, and params, nowtime and verify are sent together. The evaluation submit
 * reads state built up by clicks: the A to D flags and texts, the star rating and the note. Fields
 * such as driverId, orderSn, complaintState, shareUrl and labelA to labelD are package-visible and
 * are not assigned by the methods here, so they stay null until something else sets them.
 */
package com.quavarix.loosrun.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.image.ImageOptionsFactory;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.slidingmenu.lib.SlidingMenu;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.CircleImageView;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends FragmentActivity implements View.OnClickListener {

	// 头部页面信息
	TextView titleText;
	private TextView rightText;
	private ImageView backImage;
	/**
	 * Holds this activity so the back action can act on it; initViews attaches it to the top-left
	 * back image.
	 */
	View.OnClickListener backClickListener = new BackClickListener(this);

	// 服务数据
	RatingBar orderScoreBar;
	TextView nicknameText, orderNumberText, mustPriceText, backPriceText,
			orderStatusText, finishPriceText, overPriceText, rePriceText,
			costTimeText, distanceText, errandsPriceText, joinMoneyText,
			orderSnText, payTypeText;

	// 费用部分
	TextView journeyText, timeText;
	TextView moneyText;
	private ImageView moneyImage;

	// 下拉以后评价部分,及最下面的提交按钮
	LinearLayout orderDataLinear, orderDataLinearA;
	RelativeLayout orderDataRelative;

	TextView evaluateText, numberText;
	ImageView inviteImage;
	RelativeLayout conditionLayout;
	LinearLayout inputLayout, showNumberLayout, submitLayout;
	private Button submitButton;

	// 评价信息部分
	RatingBar evaluateBar;
	private ImageView selectImageA, selectImageB, selectImageC, selectImageD;
	TextView selectTextA, selectTextB, selectTextC, selectTextD;
	// 四个选项的选中状态：1 未选中，0 已选中
	int flagA = 1, flagB = 1, flagC = 1, flagD = 1;
	int defaultScore = 100;
	EditText evaluateEditText;
	CircleImageView pictureImage;
	
	// 投诉和邀请按钮
	ImageView complaintImage;
	private ImageView inviteWeixinImage;
	private ImageView inviteFriendImage;
	private ImageView inviteDeleteImage;
	private IWXAPI wxApi;           // 微信API
	MessageHelper messageHelper;    // 吐司提示的类

	// 4个选项的值
	String labelA, labelB, labelC, labelD;
	// 四个选项选择之后的字符串
	private String selectedTextA = "", selectedTextB = "", selectedTextC = "", selectedTextD = "";

	String timeMoney, serveMoney, moneyType, commodity;
	String extraInfo;
	private String unusedTextF, unusedTextG, unusedTextH;
	// 显示的订单ID
	String orderId;

	// 拨打员工电话
	private ImageView phoneImage;
	String employeePhone;
	/**
	 * 1 until the first tap on the phone image places the call request; onClick then moves it to 2
	 * and nothing here lowers it again, so the request is sent at most once per activity instance.
	 */
	private int phoneClickState = 1;

	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;
	/**
	 * Request time in whole seconds, shared by submitEvaluation and callEmployeePhone and
	 * overwritten on each call. It is parsed into an int, which holds the value only while the
	 * seconds count stays below 2147483647.
	 */
	private int requestTime;
	/**
	 * Written by submitEvaluation and callEmployeePhone; requestInviteUrl and loadOrderInfo
	 * declare a local of the same name, so their signatures never land here.
	 */
	String verifySign;
	/**
	 * Shared by the invite-URL and phone requests; requestEvaluationService builds its own
	 * instance instead.
	 */
	private HttpUtils httpUtils = new HttpUtils();
	String remark, orderSn, driverId, complaintState;
	int orderStatusCode;
	String shareUrl;
	
	/**
	 * Made non-cancelable in initViews, so the back key cannot close it while loadOrderInfo or
	 * submitEvaluation is waiting on the server.
	 */
	Dialog loadingDialog;

	UserSession userSession;
	private SlidingMenu slidingMenu;
	private ImageView menuImage;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	/**
	 * Rebuilt on every showInvitePopup call; the close listener checks it for null before
	 * dismissing.
	 */
	PopupWindow invitePopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removing the window background avoids painting a second full-screen layer under the
		// layout.
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.activity_order_details);
		// The share calls in shareToWeixin go through this instance, so the app registration must
		// happen here, before any sendReq.
		wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
		wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
		initPlaceholder();
		initImageOptions();
		// initViews must run before loadOrderInfo and requestInviteUrl because it creates
		// loadingDialog and userSession, which both requests use immediately.
		initViews();
		loadOrderInfo();
		requestInviteUrl(); // 获取分享的URL
	}
	
	private void initPlaceholder() {
	}

	private	void initImageOptions() {
		imageOptions = ImageOptionsFactory.createOptions();
	}

	/**
	 * Sets up a side menu that opens from a swipe anywhere on the screen. It leaves 300 px of
	 * content visible, fades by 0.35 and moves the menu at 0.133 of the content's scroll speed.
	 * SLIDING_CONTENT attaches it so only the content area slides, not the title bar.
	 */
	private void initSlidingMenu() {
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		slidingMenu.setBehindOffset(300);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setFadeEnabled(true);
		slidingMenu.setBehindScrollScale(0.133f);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.menu);
		fragmentManager = getSupportFragmentManager();
	}

	/** 初始化页面布局组件，为各个组件赋值 */
	@SuppressLint("ResourceAsColor")
	private void initViews() {
		// The empty string gives the dialog no message text.
		loadingDialog = DialogUtil.createLoadingDialog(OrderDetailsActivity.this, "");
		loadingDialog.setCancelable(false);
		messageHelper = new MessageHelper(OrderDetailsActivity.this);
		userSession = UserSession.getInstance(this);
		titleText = (TextView) findViewById(R.id.title_tv);
		rightText = (TextView) findViewById(R.id.tv_right);
		// 左上角的返回按钮
		backImage = (ImageView) findViewById(R.id.back_img);

		// 服务数据部分
		backImage.setOnClickListener(backClickListener);
		orderScoreBar = (RatingBar) findViewById(R.id.rb_OrderScore);
		nicknameText = (TextView) findViewById(R.id.tv_nickname);
		orderNumberText = (TextView) findViewById(R.id.tv_orderNumber);
		mustPriceText = (TextView) findViewById(R.id.tv_mustPrice);
		backPriceText = (TextView) findViewById(R.id.tv_backPrice);
		orderStatusText = (TextView) findViewById(R.id.tv_orderStatus);
		finishPriceText = (TextView) findViewById(R.id.tv_finishPrice);
		overPriceText = (TextView) findViewById(R.id.tv_overPrice);
		rePriceText = (TextView) findViewById(R.id.tv_rePrice);
		costTimeText = (TextView) findViewById(R.id.tv_costtimemin);
		distanceText = (TextView) findViewById(R.id.tv_ddistancekm);
		errandsPriceText = (TextView) findViewById(R.id.tv_errandsPrice);
		joinMoneyText = (TextView) findViewById(R.id.tv_joinMoney);
		orderSnText = (TextView) findViewById(R.id.tv_orderSN);
		payTypeText = (TextView) findViewById(R.id.tv_payType);

		// 补贴的三个文本部分，距离，时间，费用
		moneyText = (TextView) findViewById(R.id.order_text_money);
		// The money text and the money image both lead to openCostDetail.
		moneyText.setOnClickListener(this);
		journeyText = (TextView) findViewById(R.id.order_text_journey);
		timeText = (TextView) findViewById(R.id.order_text_time);
		moneyImage = (ImageView) findViewById(R.id.order_intent_money_image);
		moneyImage.setOnClickListener(this);

		// 下拉评价部分
		orderDataRelative = (RelativeLayout) findViewById(R.id.orderdata_relative);
		orderDataLinear = (LinearLayout) findViewById(R.id.orderdata_linear);
		orderDataLinearA = (LinearLayout) findViewById(R.id.orderdata_lineara);

		// 下拉以后顶上，邀请和评价
		evaluateText = (TextView) findViewById(R.id.orderdate_evaluate_text);
		ColorStateList colorStateList = getResources().getColorStateList(
				R.color.title_orange);
		evaluateText.setTextColor(colorStateList);
		inviteImage = (ImageView) findViewById(R.id.orderdata_image_invite);
		// 邀请功能的隐藏
		inviteImage.setVisibility(View.GONE);
		// The invite image is hidden just above, so this listener cannot fire unless the view is
		// made visible again.
		inviteImage.setOnClickListener(this);

		// 中间的四个条件部分
		conditionLayout = (RelativeLayout) findViewById(R.id.orderdata_condition_linear);
		inputLayout = (LinearLayout) findViewById(R.id.orderdata_linear_input);
		showNumberLayout = (LinearLayout) findViewById(R.id.orderdata_linear_shownumber);
		numberText = (TextView) findViewById(R.id.orderdata_numbertext);
		submitLayout = (LinearLayout) findViewById(R.id.orderdata_linear_submit);
		submitButton = (Button) findViewById(R.id.orderdata_button_submit);
		submitButton.setOnClickListener(this);

		selectImageA = (ImageView) findViewById(R.id.orderdata_select_imagea);
		// All four options start on the evaluate_false drawable, which matches their flags
		// starting at 1 (unselected).
		selectImageA.setBackgroundResource(R.drawable.evaluate_false);
		selectImageA.setOnClickListener(this);
		selectImageB = (ImageView) findViewById(R.id.orderdata_select_imageb);
		selectImageB.setBackgroundResource(R.drawable.evaluate_false);
		selectImageB.setOnClickListener(this);
		selectImageC = (ImageView) findViewById(R.id.orderdata_select_imageviewc);
		selectImageC.setBackgroundResource(R.drawable.evaluate_false);
		selectImageC.setOnClickListener(this);
		selectImageD = (ImageView) findViewById(R.id.orderdata_select_imaged);
		selectImageD.setBackgroundResource(R.drawable.evaluate_false);
		selectImageD.setOnClickListener(this);

		selectTextA = (TextView) findViewById(R.id.orderdata_select_texta);
		selectTextA.setOnClickListener(this);
		selectTextB = (TextView) findViewById(R.id.orderdata_select_textb);
		selectTextB.setOnClickListener(this);
		selectTextC = (TextView) findViewById(R.id.orderdata_select_textc);
		selectTextC.setOnClickListener(this);
		selectTextD = (TextView) findViewById(R.id.orderdata_select_textd);
		selectTextD.setOnClickListener(this);

		// 拨打电话的按钮
		phoneImage = (ImageView) findViewById(R.id.order_image_phone);
		// The plain phone drawable goes with phoneClickState 1; onClick swaps in click_phone_after
		// once the call is requested.
		phoneImage.setBackgroundResource(R.drawable.phone);
		phoneImage.setOnClickListener(this);

		evaluateEditText = (EditText) findViewById(R.id.orderdata_evaluate_editext);
		pictureImage = (CircleImageView) findViewById(R.id.img_picture);
		complaintImage = (ImageView) findViewById(R.id.orderdata_image_complaint);
		complaintImage.setOnClickListener(this);

		// Must come after evaluateEditText is found above, since the watcher is added to that
		// view.
		bindEvaluateWatcher();

		evaluateBar = (RatingBar) findViewById(R.id.orderdata_bar_evaluate);
		// The rating listener gets this activity so it can react when the star value changes.
		evaluateBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
	}

	/** 请求分享的URL地址 */
	private void requestInviteUrl() {
		// One seconds value is used both inside the signature and as the nowtime field, so the two
		// always match.
		long nowtime = System.currentTimeMillis() / 1000;
		JSONObject paramsJson = new JSONObject();
		// A failed put is only logged, and the request is still sent with whatever the object
		// holds.
		try {
			paramsJson.put("id", userSession.getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String params = CryptoUtil.encodeParams(paramsJson.toString());

		// If digest throws NoSuchAlgorithmException, the prepareSign output stays in verifySign
		// and is sent as is.
		String verifySign = CryptoUtil.prepareSign(params + "SIGN_SALT_PLACEHOLDER" + nowtime);
		try {
			verifySign = CryptoUtil.digest(verifySign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// This request and the phone request use xUtils body parameters, while loadOrderInfo and
		// submitEvaluation send name-value pairs through HttpPoster; both carry the same three
		// fields.
		RequestParams paramsMap = new RequestParams();
		paramsMap.addBodyParameter("params", params);
		paramsMap.addBodyParameter("nowtime", "" + nowtime);
		paramsMap.addBodyParameter("verify", verifySign);
		
		httpUtils.send(HttpRequest.HttpMethod.POST,
				"http://www.api-server.example/index.php/Fansserver/Index/invate_url", paramsMap,
				new InviteUrlCallback(OrderDetailsActivity.this));
	}

	/**
	 * 当用户进行了评星后，请求评价服务
	 * 
	 * @param score
	 *            星级
	 */
	final void requestEvaluationService(float score) {
		// Posts with no body parameters through a fresh client; EvaluationServiceCallback handles
		// the reply.
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				"http://www.api-server.example/index.php/Fansserver/Index/evaluation_service",
				new EvaluationServiceCallback(OrderDetailsActivity.this));
	}

	private void bindEvaluateWatcher() {
		evaluateEditText.addTextChangedListener(new EvaluateTextWatcher(this));
	}

	/**
	 * 请求订单信息展示页面
	 * 该页面用户信息和费用信息使用同一个请求的接口
	 */
	final	void loadOrderInfo() {
		// The dialog is shown before the request starts and is not dismissed inside this method.
		loadingDialog.show();
		long nowtime = System.currentTimeMillis() / 1000;
		JSONObject paramsJson = new JSONObject();

		// Only the orderId field is logged; the id actually sent comes from
		// userSession.getOrderId() below.
		LogUtil.print("订单详情的订单ID" + orderId);

		try {
			paramsJson.put("fans_id", userSession.getFansId());
			paramsJson.put("order_id", userSession.getOrderId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String params = CryptoUtil.encodeParams(paramsJson.toString());

		String verifySign = CryptoUtil.prepareSign(params + "SIGN_SALT_PLACEHOLDER" + nowtime);
		try {
			verifySign = CryptoUtil.digest(verifySign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> paramsMap = new ArrayList<>();
		paramsMap.add(new BasicNameValuePair("params", params));
		paramsMap.add(new BasicNameValuePair("nowtime", "" + nowtime));
		paramsMap.add(new BasicNameValuePair("verify", verifySign));

		// new Handler() binds to the calling thread's Looper, which is the main thread here
		// because onCreate and onRestart run on it.
		HttpPoster.post(new Handler(), paramsMap,
				"http://www.api-server.example/index.php/Fansserver/Index/get_order_info",
				new OrderInfoCallback(OrderDetailsActivity.this));
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.order_image_phone:
			// Only the first tap places the call request and swaps the icon; later taps fall
			// through.
			if (phoneClickState == 1) {
				callEmployeePhone();
				phoneClickState++;
				phoneImage.setBackgroundResource(R.drawable.click_phone_after);
			}
			break;
		case R.id.order_text_money:
			openCostDetail();
			break;
		case R.id.order_intent_money_image:
			openCostDetail();
			break;
		case R.id.orderdata_select_imagea:
			toggleOptionA();
			break;
		case R.id.orderdata_select_texta:
			toggleOptionA();
			break;
		case R.id.orderdata_select_imageb:
			toggleOptionB();
			break;
		// Each option's image and text ids lead to the same toggle, so a tap on either changes
		// that one option.
		case R.id.orderdata_select_imaged:
			toggleOptionD();
			break;
		case R.id.orderdata_select_textb:
			toggleOptionB();
			break;
		case R.id.orderdata_select_imageviewc:
			toggleOptionC();
			break;
		case R.id.orderdata_select_textc:
			toggleOptionC();
			break;
		case R.id.orderdata_select_textd:
			toggleOptionD();
			break;
		case R.id.orderdata_button_submit:
			submitEvaluation();
			break;
		case R.id.orderdata_image_complaint:
			// "1".equals is false for null, so an unknown complaint state opens ComplaintActivity
			// with the fans, order and driver ids. "1" opens ComplaintsSuccessfullyActivity with
			// only order_sn.
			if ("1".equals(complaintState)) {
				intent = new Intent(OrderDetailsActivity.this,
						ComplaintsSuccessfullyActivity.class);
				intent.putExtra("order_sn", orderSn);
				startActivity(intent);
			} else {
				intent = new Intent();
				intent.putExtra("fans_id", userSession.getFansId());
				intent.putExtra("order_sn", orderSn);
				intent.putExtra("driver_id", driverId);
				intent.setClass(OrderDetailsActivity.this,
						ComplaintActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.orderdata_image_invite:
			showInvitePopup();
			break;
		default:
			break;
		}

	}

	private void openCostDetail() {
		Intent intent = new Intent();
		// CostDetailActivity gets "1" for orderdata and "0" for paydata. The order_id extra
		// carries orderSn, not the orderId field.
		intent.putExtra("orderdata", "1"); // 跳转的标志
		intent.putExtra("paydata", "0");
		intent.putExtra("order_id", orderSn);

		// Sends the amount as currently displayed, so it reflects the latest loaded order info.
		intent.putExtra("bigmoney", moneyText.getText().toString());

		intent.putExtra("commodity", commodity);
		intent.putExtra("servemoney", serveMoney);
		intent.putExtra("moneytype", moneyType);
		intent.putExtra("timemoney", timeMoney);

		intent.setClass(OrderDetailsActivity.this, CostDetailActivity.class);
		startActivity(intent);
	}

	/** 点击选项D的处理，取反选中状态，并获得选中的文本 */
	final	void toggleOptionD() {
		// A flag of 1 means unselected: a tap stores label plus a trailing comma, shows
		// evaluate_true and drops the flag to 0. A tap at 0 clears the text, restores
		// evaluate_false and raises it to 1. Any other flag value changes nothing. toggleOptionA
		// to toggleOptionC follow the same scheme on their own fields.
		if (flagD == 1) {
			selectedTextD = labelD + ",";
			selectImageD.setBackgroundResource(R.drawable.evaluate_true);
			flagD--;
		} else if (flagD == 0) {
			selectedTextD = "";
			selectImageD.setBackgroundResource(R.drawable.evaluate_false);
			flagD++;
		}
	}

	/** 点击选项C的处理，取反选中状态，并获得选中的文本 */
	final	void toggleOptionC() {
		if (flagC == 1) {
			selectedTextC = labelC + ",";
			selectImageC.setBackgroundResource(R.drawable.evaluate_true);
			flagC--;
		} else if (flagC == 0) {
			selectedTextC = "";
			selectImageC.setBackgroundResource(R.drawable.evaluate_false);
			flagC++;
		}
	}

	/** 点击选项B的处理，取反选中状态，并获得选中的文本 */
	final	void toggleOptionB() {
		if (flagB == 1) {
			selectedTextB = labelB + ",";
			selectImageB.setBackgroundResource(R.drawable.evaluate_true);
			flagB--;
		} else if (flagB == 0) {
			selectedTextB = "";
			selectImageB.setBackgroundResource(R.drawable.evaluate_false);
			flagB++;
		}
	}

	/** 点击选项A的处理，取反选中状态，并获得选中的文本 */
	final	void toggleOptionA() {
		if (flagA == 1) {
			selectedTextA = labelA + ",";
			selectImageA.setBackgroundResource(R.drawable.evaluate_true);
			flagA--;
		} else if (flagA == 0) {
			selectedTextA = "";
			selectImageA.setBackgroundResource(R.drawable.evaluate_false);
			flagA++;
		}
	}

	/** 点击提交评价 */
	private void submitEvaluation() {
		loadingDialog.show();
		// The seconds value is stored in the shared requestTime field and used both in the
		// signature and as nowtime.
		requestTime = Integer.parseInt(Long.valueOf(
				System.currentTimeMillis() / 1000).toString());
		JSONObject paramsJson = new JSONObject();
		try {
			paramsJson.put("fans_id", userSession.getFansId());
			paramsJson.put("order_id", userSession.getOrderId());
			paramsJson.put("driver_id", driverId);
			// Sends the bar's float rating, for example 4.5 when half steps are allowed.
			paramsJson.put("service_star", evaluateBar.getRating());
			// Options join in A, B, C, D order whatever the click order. With labels "fast" and
			// "polite" chosen for A and C, this gives "fast,polite,", keeping the last comma. With
			// none chosen it gives "".
			paramsJson
					.put("service_text", selectedTextA + selectedTextB + selectedTextC + selectedTextD);
			// Leading and trailing spaces are trimmed, so a blank note is sent as "".
			paramsJson.put("content", evaluateEditText.getText().toString()
					.trim());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> paramsMap = new ArrayList<>();
		String params = CryptoUtil.encodeParams(paramsJson.toString());
		// params and nowtime are added first and verify last, after the signature is computed from
		// the same params text and requestTime.
		paramsMap.add(new BasicNameValuePair("params", params));
		paramsMap.add(new BasicNameValuePair("nowtime", "" + requestTime));

		verifySign = CryptoUtil.prepareSign(params + "SIGN_SALT_PLACEHOLDER" + requestTime);
		try {
			verifySign = CryptoUtil.digest(verifySign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		paramsMap.add(new BasicNameValuePair("verify", verifySign));

		// EvaluationSubmitCallback receives the server reply.
		HttpPoster.post(new Handler(), paramsMap,
				"http://www.api-server.example/index.php/Fansserver/Index/evaluation_order",
				new EvaluationSubmitCallback(OrderDetailsActivity.this));
	}

	/** 弹出分享邀请 */
	final	void showInvitePopup() {
		// A new view is inflated on every call, and the three share buttons are looked up and
		// given listeners again each time.
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(OrderDetailsActivity.this.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.popupwind_invite, null);
		// It is built at wrap-content size, but the two setters below enlarge it to fill the
		// screen before it is shown.
		invitePopup = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		inviteDeleteImage = (ImageView) view
				.findViewById(R.id.popup_invite_share_delet);
		inviteDeleteImage.setOnClickListener(inviteDeleteListener);
		inviteFriendImage = (ImageView) view
				.findViewById(R.id.popup_invite_share_friend);
		inviteFriendImage.setOnClickListener(inviteFriendListener);
		inviteWeixinImage = (ImageView) view
				.findViewById(R.id.popup_invite_share_weixin);
		inviteWeixinImage.setOnClickListener(inviteWeixinListener);
		// Outside touches together with focusable let a tap outside the content or the back key
		// dismiss it.
		invitePopup.setOutsideTouchable(true);
		invitePopup.setFocusable(true);
		// 设置popupwindow被填充的的屏幕的高度（全屏）
		invitePopup.setHeight(LayoutParams.MATCH_PARENT);
		// 设置popupwindow被填充的的屏幕的占比（为整个屏幕）
		invitePopup.setWidth(LayoutParams.MATCH_PARENT);
		// Gravity 0 with offsets 0,0 places it at the window origin, and at full screen size that
		// covers everything.
		invitePopup.showAtLocation(view, 0, 0, 0);
	}

	/** 删除分享的popup */
	private View.OnClickListener inviteDeleteListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Guards against a tap arriving before any popup has been created.
			if (invitePopup == null) {
				return;
			}
			invitePopup.dismiss();
		}
	};

	/** 通过微信分享给朋友 */
	private View.OnClickListener inviteFriendListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// WXSceneSession sends the link into a single chat.
			shareToWeixin(SendMessageToWX.Req.WXSceneSession);
		}
	};

	/** 通过微信分享邀请 */
	private View.OnClickListener inviteWeixinListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// WXSceneTimeline posts the link to the moments feed, despite the listener's name.
			shareToWeixin(SendMessageToWX.Req.WXSceneTimeline);
		}
	};

	/** 调用微信API实现分享到朋友圈和分享给朋友功能 */
	private void shareToWeixin(int scene) {
		// Without the client app installed, only a message is shown and nothing is sent.
		if (!wxApi.isWXAppInstalled()) {
			messageHelper.showMessage(OrderDetailsActivity.this,
					"您还未安装微信客户端");
		} else {
			WXWebpageObject webpage = new WXWebpageObject();
			Log.i("share", "url1------" + shareUrl);
			// The link is whatever shareUrl holds at tap time, so it depends on the invite-URL
			// request having been answered.
			webpage.webpageUrl = shareUrl;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = "“快帮到家”震撼上线！体验温暖送真情~";
			msg.description = "情暖冬日，懒人福音。快帮到家全新上线，修理、购物、预约上门服务一键搞定。邀请朋友一起体验吧，还有红包拿哦。";
			// The thumbnail is decoded from the app's drawable on each share.
			msg.setThumbImage(BitmapFactory.decodeResource(
					OrderDetailsActivity.this.getResources(),
					R.drawable.share_ic_launcherweixin));

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// A millisecond timestamp makes each request's transaction string distinct, so the SDK
			// reply can be matched to it.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			req.scene = scene;

			wxApi.sendReq(req);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning from the complaint or cost screens restarts this activity, and the order
		// details are fetched again so they are current.
		loadOrderInfo();
	}

	/** 请求服务器拨打员工电话 */
	private void callEmployeePhone() {
		requestTime = Integer.parseInt(Long.valueOf(
				System.currentTimeMillis() / 1000).toString());
		JSONObject paramsJson = new JSONObject();
		try {
			// Both numbers get a leading "0" before sending.
			paramsJson.put("Employeephone", "0" + employeePhone);
			paramsJson.put("Customerphone", "0" + userSession.getPhone());
			// The session's order id goes under CALLFLAGS, tying the call to this order.
			paramsJson.put("CALLFLAGS", userSession.getOrderId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams paramsMap = new RequestParams();
		String params = CryptoUtil.encodeParams(paramsJson.toString());
		paramsMap.addBodyParameter("params", params);
		paramsMap.addBodyParameter("nowtime", "" + requestTime);
		verifySign = CryptoUtil.prepareSign(params + "SIGN_SALT_PLACEHOLDER" + requestTime);
		try {
			verifySign = CryptoUtil.digest(verifySign);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Concatenating with "" leaves a non-null signature unchanged.
		paramsMap.addBodyParameter("verify", "" + verifySign);

		// PhoneCallback receives the server reply to the call request.
		httpUtils.send(HttpRequest.HttpMethod.POST,
				"http://www.api-server.example/index.php/Fansserver/Index/phone",
				paramsMap, new PhoneCallback(OrderDetailsActivity.this));
	}

}
