/*
 * Collects an account, a payee name and an amount for a withdrawal and posts them to the server.
 * onCreate builds the views, reads the available balance from the "format" extra and sets the
 * amount hint. From then on, TextWatchers on the three fields and a shared click listener, all
 * built around this activity, drive the screen. checkWithdrawable and checkWithdrawStatus send the
 * same status query to two different response handlers. Every request uses one signing recipe:
 * encoded JSON, a seconds timestamp and a digest over both.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DateUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawDeposit extends Activity {


    EditText payAccountEdit;  //alipay account
    EditText payeeAccountEdit;  //enter name
    EditText withAccountEdit;  //withdraw amount
    TextView nextAccountView;  //next step

    TextView accountHintView;  //amount hint
    //allowable amount
    String amount;
    /**
     * Parsed from amount once in onCreate and reused by onResume to choose the hint.
     */
    private Double amountValue;


    private TextView recordView;  // Right TextView
    private TextView titleView;


    /**
     * Created on the first showSuccessDialog call and reused after that.
     */
    public Dialog tipDialog;
    private ImageView backImage;

    private UserSession userInfo;
    MessageHelper loadingDialog;
    private String verify;
    private int nowTime;

    private Intent launchIntent;



    private TextView dialogOkView;
    private TextView dialogView;
    private TextView dialogContentView;

    com.lidroid.xutils.HttpUtils xUtilsHelper = new com.lidroid.xutils.HttpUtils();


    /**
     * Both listeners are created at field initialization, before onCreate runs, so they already
     * exist when initViews attaches them.
     */
    private View.OnClickListener dialogOkListener = new DialogOkListener(this);
    View.OnClickListener clickListener = new WithdrawClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawdeposit);
        initViews();
        DateUtil.init();

        launchIntent = getIntent();
        // The launching intent must carry "format" as a numeric string; parseDouble throws on a
        // missing or malformed value, and onCreate then fails.
        amount = launchIntent.getStringExtra("format");
        amountValue = Double.parseDouble(amount);
        // Strictly greater than 1: "1.00" gets the not-supported hint, while "1.01" shows the
        // amount.
        if (amountValue > 1) {
            withAccountEdit.setHint("可提现金额" + amount + "元");
        } else {
            withAccountEdit.setHint("当前余额不支持提现");
        }

        // not clickable at first
        nextAccountView.setFocusable(false);
        // setOnClickListener in initViews made this view clickable, so this call has to come after
        // initViews to leave the next step disabled at start.
        nextAccountView.setClickable(false);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the hint choice from onCreate on every resume, using the stored amount.
        if (amountValue > 1) {
            withAccountEdit.setHint("可提现金额" + amount + "元");
        } else {
            withAccountEdit.setHint("当前余额不支持提现");
        }

    }

    /*
     * initialization
     */
    private void initViews() {
        loadingDialog = new MessageHelper(WithdrawDeposit.this);
        userInfo = UserSession.getInstance(this);
        backImage = (ImageView) findViewById(R.id.back_img);
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText("提现"); // set title name
        recordView = (TextView) findViewById(R.id.tv_right);
        accountHintView = (TextView) findViewById(R.id.with_account_hint);
        recordView.setVisibility(View.VISIBLE);
        recordView.setText("提现记录");
        // The record text, the next step and the back image all share clickListener, which has to
        // tell them apart by view.
        recordView.setOnClickListener(clickListener);

        payAccountEdit = (EditText) findViewById(R.id.pay_account_et);
        payeeAccountEdit = (EditText) findViewById(R.id.payee_account_et);
        withAccountEdit = (EditText) findViewById(R.id.with_account_et);
        nextAccountView = (TextView) findViewById(R.id.next_account_view);

        nextAccountView.setOnClickListener(clickListener);
        backImage.setOnClickListener(clickListener);

        payAccountEdit.addTextChangedListener(new PayAccountWatcher(WithdrawDeposit.this));
        payeeAccountEdit.addTextChangedListener(new PayeeAccountWatcher(WithdrawDeposit.this));
        withAccountEdit.addTextChangedListener(new WithdrawMoneyWatcher(WithdrawDeposit.this));

    }

    /**
     * Cash withdrawal operations
     */
    final void submitWithdraw() {
        // A seconds timestamp made by a string round-trip; the same value goes into "nowtime" and
        // into the signature.
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("fans_id", userInfo.getFansId());
            // Each field value is trimmed and sent as a string, money included; nothing here
            // compares money with the available amount.
            jsonobj.put("account", payAccountEdit.getText().toString().trim());
            jsonobj.put("name", payeeAccountEdit.getText().toString().trim());
            jsonobj.put("money", withAccountEdit.getText().toString().trim());
            Log.e("dev", "提现上传的用户id" + userInfo.getFansId() + "提现上传的 用户支付宝账号"
                    + payAccountEdit.getText().toString().trim() + "提现上传的用户名字"
                    + payeeAccountEdit.getText().toString().trim() + "提现上传的用户钱数"
                    + withAccountEdit.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String data = CryptoUtil.encode(jsonobj.toString());

        params.add(new BasicNameValuePair("params", data));
        params.add(new BasicNameValuePair("nowtime", "" + nowTime));
        // Same recipe as the other requests: encoded params, then a fixed string, then nowTime,
        // signed and then digested. On NoSuchAlgorithmException, verify keeps the signed value.
        verify = data + "YOUR_APP_SECRET" + nowTime;
        verify = CryptoUtil.sign(verify);
        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.add(new BasicNameValuePair("verify", verify));
        HttpPoster.post(new Handler(), params, "http://www.dada-app.example/index.php/Fansserver/Index/tixian",
                new WithdrawResponseHandler(WithdrawDeposit.this));
    }

    /**
     * Asks the server whether a withdrawal is possible
     */
    private void checkWithdrawable() {
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("fans_id", userInfo.getFansId());
            // now_time in the payload is a second clock read, so it can be one second ahead of
            // nowTime if the second ticks over between the two reads.
            jsonobj.put("now_time", "" + System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String data = CryptoUtil.encode(jsonobj.toString());

        params.add(new BasicNameValuePair("params", data));
        params.add(new BasicNameValuePair("nowtime", "" + nowTime));
        verify = data + "YOUR_APP_SECRET" + nowTime;
        verify = CryptoUtil.sign(verify);
        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.add(new BasicNameValuePair("verify", verify));
        HttpPoster.post(new Handler(), params,
                "http://www.dada-app.example/index.php/Fansserver/Index/is_withdrawals",
                new WithdrawStatusHandler(WithdrawDeposit.this));
    }

    /**
     * Sends the same payload to the same endpoint as checkWithdrawable; only the response handler
     * differs.
     */
    private void checkWithdrawStatus() {
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("fans_id", userInfo.getFansId());
            jsonobj.put("now_time", "" + System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String data = CryptoUtil.encode(jsonobj.toString());

        params.add(new BasicNameValuePair("params", data));
        params.add(new BasicNameValuePair("nowtime", "" + nowTime));
        verify = data + "YOUR_APP_SECRET" + nowTime;
        verify = CryptoUtil.sign(verify);
        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.add(new BasicNameValuePair("verify", verify));
        HttpPoster.post(new Handler(), params,
                "http://www.dada-app.example/index.php/Fansserver/Index/is_withdrawals",
                new WithdrawStatusRetryHandler(WithdrawDeposit.this));
    }

    /**
     * Shows the withdrawal success dialog
     */
    final void showSuccessDialog() {
        if (tipDialog == null) {
            tipDialog = new Dialog(WithdrawDeposit.this, R.style.MyDialog);
        }
        // setContentView runs on every call, so the content and OK views are looked up fresh each
        // time and the listener is attached again.
        tipDialog.setContentView(R.layout.dialog_alert1);
        // Touches outside the dialog don't cancel it.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
        dialogContentView = (TextView) tipDialog
                .findViewById(R.id.tvDialogContent);

        dialogContentView.setText("提现申请成功\n预计1-7个工作日到账");
        dialogOkView = (TextView) tipDialog.findViewById(R.id.btnDialogOk);
        dialogOkView.setOnClickListener(dialogOkListener);
    }
}
