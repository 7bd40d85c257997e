/*
 * Runs the balance recharge screen: the user picks a preset amount or types one, then chooses
 * WeChat Pay or Alipay in a full-screen popup. Alipay starts with a signed server request. After
 * that, payWithAlipay builds an RSA-signed order string from the partner, seller, trade number and
 * notify URL fields and passes it to a runnable on a new thread. WeChat Pay goes through
 * requestWxPrepayId, whose callback receives the amount, and requestWxPayData, which sends
 * inFlowSn with the amount in hundredths. Each server request carries encrypted JSON params, a
 * seconds timestamp and a verify value. When the activity resumes with isPaying set,
 * handlePayResult reads the stored result from UserSession and acts on it.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.encoder.phoneclass.RsaSigner;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;
import com.quavarix.loosrun.view.SingleSelectCheckBoxs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the six amount tiles; the confirm button and the two pay
 * options use separate listener objects.
 */
public class BalanceRecharge extends Activity implements View.OnClickListener {

    private static final int PAY_TYPE_ALIPAY = 1;
    private static final int PAY_TYPE_WECHAT = 2;

    IWXAPI wxApi;
    /**
     * Gate for onResume: a payment result is processed on resume only while this is true, and
     * handlePayResult sets it back to false.
     */
    boolean isPaying = false;
    /**
     * Flow serial sent as in_flow_sn when requesting WeChat pay data; nothing in this class
     * assigns it, so it must be set before requestWxPayData runs.
     */
    String inFlowSn;
    UserSession userSession;
    MessageHelper toastHelper;
    Dialog loadingDialog;
    TextView rechargeNumText;
    private TextView balanceTextView;
    private LinearLayout balanceLayout;
    /**
     * Preset amount text written into the edit field: the number followed by a unit character.
     */
    private String amountText;
    private int nowTime;
    String verifyCode;

    PopupWindow payPopup;
    private TextView popupMoneyText;
    private TextView weixinPayText;
    private TextView alipayText;

    private Map<Integer, String> payNames;
    /**
     * Amount used for payment: shown in the popup and passed as total_fee in the Alipay order
     * string.
     */
    double money;

    /**
     * Alipay order fields read by getOrderInfo and sign; this class never assigns them, so they
     * must be filled before payWithAlipay or the order string carries the text null.
     */
    String outTradeNo;
    String notifyUrl;
    String partnerId;
    String sellerId;
    String privateKey;
    private ImageView backImageView;
    private TextView titleTextView;
    private String pageTitle = "余额充值";
    private SingleSelectCheckBoxs amountSelector;

    TextView amount20Text;
    TextView amount50Text;
    TextView amount100Text;
    TextView amount200Text;
    TextView amount300Text;
    TextView amountCustomText;

    EditText amountEdit;
    LinearLayout rootLayout;

    private Button confirmButton;

    private HttpUtils httpUtils = new HttpUtils();

    /**
     * Created during construction on the thread that builds the activity, so its messages run on
     * that thread's Looper.
     */
    Handler handler = new RechargeHandler(this);

    // Lets the pay listener reach the private Alipay order request
    static void access$3900(BalanceRecharge recharge, double money) {
        recharge.requestAlipayOrder(money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_balance_recharge);
        // The WeChat API object is created and registered before the views are bound, so wxApi is
        // ready once the user reaches the WeChat path.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // initViews sets userSession, which requestBalance reads, so it has to come first.
        initViews();
        requestBalance();
    }

    /**
     * Reads money when the popup is built, so money must be set before this runs; the double is
     * concatenated as is, so 20.0 shows as "20.0".
     */
    final void showPayPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwind_mywallet, null);

        // Created with wrap sizes, then set to match the parent below before showing, so the popup
        // covers the whole screen.
        payPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMoneyText = (TextView) layout.findViewById(R.id.popupwind_text_money);
        popupMoneyText.setText("" + money);
        weixinPayText = (TextView) layout.findViewById(R.id.popupwind_weixin);
        weixinPayText.setOnClickListener(weixinClickListener);
        alipayText = (TextView) layout.findViewById(R.id.popupwind_zhifubao);
        alipayText.setOnClickListener(alipayClickListener);
        layout.setOnTouchListener(new PayPopupTouchListener(this));

        // Being focusable lets the popup take key events, and being outside-touchable lets touches
        // outside its window dismiss it.
        payPopup.setOutsideTouchable(true);
        payPopup.setFocusable(true);
        payPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        payPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        payPopup.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Must follow showPayPopup, because it dismisses payPopup first.
     */
    private void requestAlipayOrder(double money) {
        payPopup.dismiss();
        loadingDialog.show();
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", userSession.getFansId());
            // amount carries the chosen money as a JSON number, while amount_real and additional
            // are sent as fixed strings.
            jsonObject.put("amount", money);
            jsonObject.put("amount_real", "0.2");
            jsonObject.put("additional", "0.2");
            Log.d("zz", "传递的参数" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> formparams = new ArrayList<NameValuePair>();
        String paramsJson = CryptoUtil.encryptParams(jsonObject.toString());
        formparams.add(new BasicNameValuePair("params", paramsJson));
        formparams.add(new BasicNameValuePair("nowtime", nowTime + ""));

        // Request signature built from the encrypted params, the shared secret and the timestamp
        verifyCode = CryptoUtil.sign(paramsJson + "YOUR_SIGN_SECRET" + nowTime);
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        formparams.add(new BasicNameValuePair("verify", verifyCode));
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the UI thread; the response goes to AlipayOrderCallback.
        HttpPoster.post(new Handler(), formparams, "http://www.server.example/index.php/Fansserver/Index/zhifubao", new AlipayOrderCallback(this));
    }

    /**
     * Uses the money field as total_fee, e.g. 50.0 gives total_fee="50.0".
     */
    public void payWithAlipay() {
        String orderInfo = getOrderInfo("示例充值", "示例的充值金额", "" + money);
        String sign = sign(orderInfo);
        try {
            // The signature is URL-encoded as UTF-8 before it is placed in the quoted sign value;
            // if encoding throws, the unencoded signature is kept.
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Final shape: orderInfo&sign="<encoded>"&sign_type="RSA", where the signature covers
        // orderInfo only.
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
                + getSignType();
        AlipayPayRunnable payRunnable = new AlipayPayRunnable(this, payInfo);
        // Payment runs on its own thread rather than the UI thread; AlipayPayRunnable receives
        // this activity and the pay string.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public String getSignType() {
        // Must name the algorithm that sign uses, which goes through RsaSigner.
        return "sign_type=\"RSA\"";
    }

    public String sign(String content) {
        return RsaSigner.sign(content, privateKey);
    }

    /**
     * Joins key="value" pairs with &. Subject, body and price come from the caller, and the rest
     * come from fields or fixed values; e.g. price "20.0" adds &total_fee="20.0".
     */
    public String getOrderInfo(String subject, String body, String price) {
        String orderInfo = "partner=" + "\"" + partnerId + "\"";
        orderInfo += "&seller_id=" + "\"" + sellerId + "\"";
        orderInfo += "&out_trade_no=" + "\"" + outTradeNo + "\"";
        orderInfo += "&subject=" + "\"" + subject + "\"";
        orderInfo += "&body=" + "\"" + body + "\"";
        orderInfo += "&total_fee=" + "\"" + price + "\"";
        orderInfo += "&notify_url=" + "\"" + notifyUrl + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"utf-8\"";
        orderInfo += "&it_b_pay=\"30m\"";
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }

    /**
     * Uses a local Long timestamp, so the nowTime field is left untouched; inputMoney goes both
     * into the request and to WxPrepayCallback.
     */
    final void requestWxPrepayId(final double inputMoney) {
        payPopup.dismiss();
        loadingDialog.show();
        Long nowTime = System.currentTimeMillis() / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", userSession.getFansId());
            jsonObject.put("amount", inputMoney);
            LogUtil.log("请求微信生成预支付Id参数" + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> formParams = new ArrayList<NameValuePair>();
        String paramsJson = CryptoUtil.encryptParams(jsonObject.toString());
        formParams.add(new BasicNameValuePair("params", paramsJson));
        formParams.add(new BasicNameValuePair("nowtime", nowTime + ""));
        verifyCode = CryptoUtil.sign(paramsJson + "YOUR_SIGN_SECRET" + nowTime);
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        formParams.add(new BasicNameValuePair("verify", verifyCode));
        HttpPoster.post(new Handler(), formParams, "http://www.server.example/index.php/Fansserver/Index/fans_recharge_addAndroid",
                new WxPrepayCallback(this, inputMoney));
    }

    final void requestWxPayData(double money) {
        LogUtil.log("进了微信支付");
        // Converts to hundredths by multiplying by 100 and truncating the result, e.g. 20.0
        // becomes 2000 and 12.5 becomes 1250.
        int Money = (int) (100 * money);
        Log.d("zz", "Money" + Money);
        Log.d("zz", userSession.getFansId());
        Log.d("zz", "in_flow_sn" + inFlowSn);
        Long nowTime = System.currentTimeMillis() / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", userSession.getFansId());
            jsonObject.put("in_flow_sn", inFlowSn);
            jsonObject.put("body", "余额充值");
            jsonObject.put("total_fee", Money);
            LogUtil.log("请求微信支付参数" + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> formParams = new ArrayList<NameValuePair>();
        String paramsJson = CryptoUtil.encryptParams(jsonObject.toString());
        formParams.add(new BasicNameValuePair("params", paramsJson));
        formParams.add(new BasicNameValuePair("nowtime", nowTime + ""));
        verifyCode = CryptoUtil.sign(paramsJson + "YOUR_SIGN_SECRET" + nowTime);
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        formParams.add(new BasicNameValuePair("verify", verifyCode));

        HttpPoster.post(new Handler(), formParams, "http://www.server.example/index.php/Fansserver/Index/wxpay_Android_predata",
                new WxPayDataCallback(this));
    }

    /**
     * Acts on the result code stored in UserSession: "0" moves on and finishes, "-1" and "-2" each
     * show a toast, and any other value takes no branch.
     */
    private void handlePayResult() {
        LogUtil.log("微信支付返回有结果");
        String flag = userSession.getPayResult();
        if (flag.equals("0")) {

            // The isPaying extra picks where to go: "isPaying" opens PayPrticularsActivity and
            // "no" opens MyPageActivity. Any other value opens nothing, but the balance refresh
            // and finish still happen.
            if ("isPaying".equals(this.getIntent().getExtras().getString("isPaying"))) {
                Intent intent1 = new Intent();
                intent1.setClass(BalanceRecharge.this, PayPrticularsActivity.class);
                startActivity(intent1);
            } else if ("no".equals(this.getIntent().getExtras().getString("isPaying"))) {
                Intent intent1 = new Intent(BalanceRecharge.this, MyPageActivity.class);
                startActivity(intent1);
            }


            requestBalance();
            finish();
        } else if (flag.equals("-1")) {
            toastHelper.showToast(BalanceRecharge.this, "支付失败，请您重试下");
        } else if (flag.equals("-2")) {
            toastHelper.showToast(BalanceRecharge.this, "您取消了本次支付");
        }
        // Resets the stored result to "1", a value no branch matches, and clears isPaying, so a
        // later onResume does not replay this outcome.
        userSession.setPayResult("1");
        isPaying = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate as well as on each return to this screen; the isPaying
        // check keeps runs with no payment pending from reading a result.
        if (isPaying) {
            handlePayResult();
        }
    }

    private void initViews() {
        loadingDialog = DialogUtil.createLoadingDialog(this, "");
        loadingDialog.show();
        // Made non-cancelable, so the back key cannot close the dialog.
        loadingDialog.setCancelable(false);
        userSession = UserSession.getInstance(this);
        toastHelper = new MessageHelper(this);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        titleTextView.setText("充值");

        balanceLayout = (LinearLayout) findViewById(R.id.balance_linear);
        rechargeNumText = (TextView) findViewById(R.id.my_recharge_num_tv);


        backImageView = (ImageView) findViewById(R.id.back_img);

        backImageView.setOnClickListener(new RechargeBackClickListener(this));
        amount20Text = (TextView) findViewById(R.id.balance_texta);
        amount50Text = (TextView) findViewById(R.id.balance_textb);
        amount100Text = (TextView) findViewById(R.id.balance_textc);
        amount200Text = (TextView) findViewById(R.id.balance_textd);
        amount300Text = (TextView) findViewById(R.id.balance_texte);
        amountCustomText = (TextView) findViewById(R.id.balance_textf);

        amount20Text.setOnClickListener(this);
        amount50Text.setOnClickListener(this);
        amount100Text.setOnClickListener(this);
        amount200Text.setOnClickListener(this);
        amount300Text.setOnClickListener(this);
        amountCustomText.setOnClickListener(this);
        confirmButton = (Button) findViewById(R.id.ture_balance_btn);
        confirmButton.setOnClickListener(confirmClickListener);
        balanceTextView = (TextView) findViewById(R.id.my_balance_num_tv);
        // Shows the balance cached in UserSession at once; requestBalance then asks the server for
        // a fresh value.
        balanceTextView.setText(userSession.getBalance());
        rootLayout = (LinearLayout) findViewById(R.id.activity_balance_recharge);
        rootLayout.setOnTouchListener(new RechargeRootTouchListener(this));
        amountEdit = (EditText) findViewById(R.id.phone_amend_edit);
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
        amountEdit.setOnFocusChangeListener(new AmountFocusChangeListener(this));
        // The default selection is the 20 tile: its background is marked selected and the field
        // holds its text, matching what a click on balance_texta does.
        amountText = "20" + "元";
        amount20Text.setBackgroundResource(R.drawable.mywallet_true);
        amount50Text.setBackgroundResource(R.drawable.mywallet_false);
        amount100Text.setBackgroundResource(R.drawable.mywallet_false);
        amount200Text.setBackgroundResource(R.drawable.mywallet_false);
        amountCustomText.setBackgroundResource(R.drawable.mywallet_false);
        amount300Text.setBackgroundResource(R.drawable.mywallet_false);
        amountEdit.setText(amountText);
    }

    /**
     * Field initializers run during construction, before onCreate, so these listeners already
     * exist when initViews and showPayPopup attach them.
     */
    View.OnClickListener confirmClickListener = new RechargeConfirmClickListener(this);


    private View.OnClickListener weixinClickListener = new WeixinPayClickListener(this);

    private View.OnClickListener alipayClickListener = new AlipayClickListener(this);


    @Override
    public void onClick(View v) {
        // Each preset case writes its amount, fills the field and marks only its own tile
        // selected; the custom tile empties the field, focuses it and toggles the soft keyboard.
        switch (v.getId()) {
            case R.id.balance_texta:
                amountText = "20" + "元";
                fillAmountField();
                amount20Text.setBackgroundResource(R.drawable.mywallet_true);
                amount50Text.setBackgroundResource(R.drawable.mywallet_false);
                amount100Text.setBackgroundResource(R.drawable.mywallet_false);
                amount200Text.setBackgroundResource(R.drawable.mywallet_false);
                amountCustomText.setBackgroundResource(R.drawable.mywallet_false);
                amount300Text.setBackgroundResource(R.drawable.mywallet_false);
                break;
            case R.id.balance_textb:
                amountText = "50" + "元";
                fillAmountField();
                amount20Text.setBackgroundResource(R.drawable.mywallet_false);
                amount50Text.setBackgroundResource(R.drawable.mywallet_true);
                amount100Text.setBackgroundResource(R.drawable.mywallet_false);
                amount200Text.setBackgroundResource(R.drawable.mywallet_false);
                amountCustomText.setBackgroundResource(R.drawable.mywallet_false);
                amount300Text.setBackgroundResource(R.drawable.mywallet_false);
                break;
            case R.id.balance_textc:
                amountText = "100" + "元";
                fillAmountField();
                amount20Text.setBackgroundResource(R.drawable.mywallet_false);
                amount50Text.setBackgroundResource(R.drawable.mywallet_false);
                amount100Text.setBackgroundResource(R.drawable.mywallet_true);
                amount200Text.setBackgroundResource(R.drawable.mywallet_false);
                amountCustomText.setBackgroundResource(R.drawable.mywallet_false);
                amount300Text.setBackgroundResource(R.drawable.mywallet_false);
                break;
            case R.id.balance_textd:
                amountText = "200" + "元";
                fillAmountField();
                amount20Text.setBackgroundResource(R.drawable.mywallet_false);
                amount50Text.setBackgroundResource(R.drawable.mywallet_false);
                amount100Text.setBackgroundResource(R.drawable.mywallet_false);
                amount200Text.setBackgroundResource(R.drawable.mywallet_true);
                amountCustomText.setBackgroundResource(R.drawable.mywallet_false);
                amount300Text.setBackgroundResource(R.drawable.mywallet_false);
                break;
            case R.id.balance_texte:
                amountText = "300" + "元";
                fillAmountField();
                amount20Text.setBackgroundResource(R.drawable.mywallet_false);
                amount50Text.setBackgroundResource(R.drawable.mywallet_false);
                amount100Text.setBackgroundResource(R.drawable.mywallet_false);
                amount200Text.setBackgroundResource(R.drawable.mywallet_false);
                amount300Text.setBackgroundResource(R.drawable.mywallet_true);
                amountCustomText.setBackgroundResource(R.drawable.mywallet_false);
                break;
            case R.id.balance_textf:
                amountEdit.setText("");
                amount20Text.setBackgroundResource(R.drawable.mywallet_false);
                amount50Text.setBackgroundResource(R.drawable.mywallet_false);
                amount100Text.setBackgroundResource(R.drawable.mywallet_false);
                amount200Text.setBackgroundResource(R.drawable.mywallet_false);
                amount300Text.setBackgroundResource(R.drawable.mywallet_false);
                amountCustomText.setBackgroundResource(R.drawable.mywallet_true);
                amountEdit.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) amountEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * Drops focus from the field after a preset is written, while keeping it focusable so a tap
     * can still edit it.
     */
    private void fillAmountField() {
        amountEdit.setText(amountText);
        amountEdit.clearFocus();
        amountEdit.setFocusable(true);
    }


    /**
     * Sends the same signed money_balance request as the wallet screen, with the response handled
     * by RechargeBalanceCallback; being package-private, other classes in this package can call
     * it.
     */
    final void requestBalance() {
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", userSession.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        String paramsJson = CryptoUtil.encryptParams(jsonObject.toString());
        requestParams.addBodyParameter("params", paramsJson);
        requestParams.addBodyParameter("nowtime", nowTime + "");
        verifyCode = CryptoUtil.sign(paramsJson + "YOUR_SIGN_SECRET" + nowTime);
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        requestParams.addBodyParameter("verify", verifyCode);
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.server.example/index.php/Fansserver/Index/money_balance", requestParams, new RechargeBalanceCallback(this));


    }

}
