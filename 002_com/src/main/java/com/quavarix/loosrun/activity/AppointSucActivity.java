/*
 * Shows the text of a reservation that was just made and lets the user cancel it. The launching
 * intent supplies the displayed text and where the user came from, and that origin decides whether
 * leaving opens HomePageActivity or just finishes. Cancelling goes through a confirmation dialog
 * whose buttons use ConfirmCancelListener and DismissCancelListener. cancelAppoint sends a signed
 * POST with the order ids held in UserSession and passes the reply to CancelAppointCallback.
 * readIntent must run before showAppointInfo, which displays the text it reads.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约成功后的提示订单界面
 */

public class AppointSucActivity extends Activity implements View.OnClickListener {
    private ImageView backImage;
    private TextView titleText;
    private TextView rightText;
    private TextView appointItemText;
    private HttpUtils httpUtils = new HttpUtils();
    UserSession session;
    MessageHelper loadingView;
    Context context;
    /**
     * Starts as an empty string but is replaced by whatever readIntent reads, which is null when
     * the extra is absent.
     */
    private String appointText = "";
    /**
     * Compared with "sendorderactivity" whenever the back image or back key is used.
     */
    String fromSource = "";
    public Dialog cancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_appoint_suc);

        context = this;
        readIntent();
        initViews();
        showAppointInfo();
    }

    private void readIntent() {
        Intent i = getIntent();
        if (i != null) {
            appointText = i.getStringExtra("voiceret");
            fromSource = i.getStringExtra("isFrom");
        }
    }

    private void initViews() {
        loadingView = new MessageHelper(context);
        session = UserSession.getInstance(context);
        backImage = (ImageView) findViewById(R.id.back_img);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("预约订单");
        rightText = (TextView) findViewById(R.id.tv_right);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("取消预约");
        appointItemText = (TextView) findViewById(R.id.tv_appoint_item);
        backImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    private void showAppointInfo() {
        appointItemText.setText(appointText);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                // When the user came from the send-order screen, going back opens HomePageActivity
                // instead; this activity is not finished in that branch.
                if (fromSource.equals("sendorderactivity")) {
                    startActivity(new Intent(context, HomePageActivity.class));
                } else {
                    finish();
                }
                break;

            case R.id.tv_right:
                showCancelDialog();
                break;

            default:
                break;
        }
    }

    private void showCancelDialog() {
        // The dialog object is created once and reused, but every call inflates a new content view
        // and attaches new button listeners.
        if (cancelDialog == null) {
            cancelDialog = new Dialog(context, R.style.MyDialog);
        }
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        Window dialogWindow = cancelDialog.getWindow();
        dialogWindow.setContentView(inflate);
        // Touches outside the dialog do not close it.
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();

        TextView dialogContent = (TextView) cancelDialog.findViewById(R.id.tvDialogContent);
        Button btnOk = (Button) cancelDialog.findViewById(R.id.btnDialogOk);
        Button btnCancel = (Button) cancelDialog.findViewById(R.id.btnDialogCancel);
        dialogContent.setText("取消预约订单？");
        btnOk.setText("确定");
        btnCancel.setText("取消");
        btnOk.setOnClickListener(new ConfirmCancelListener(this));
        btnCancel.setOnClickListener(new DismissCancelListener(this));
    }

    /**
     * Sends fans_id, order_id and orderrobid from the session, plus an empty reason. It is signed
     * like the other requests: encoded params, fixed key and timestamp, then prepareSign and
     * digest.
     */
    protected void cancelAppoint() {
        long nowTime = System.currentTimeMillis() / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", session.getFansId());
            jsonObject.put("order_id", session.getOrderId());
            jsonObject.put("orderrobid", session.getOrderRobId());
            Log.i("AppLog", "取消预约的orderrobid--" + session.getOrderRobId());
            jsonObject.put("reason", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = CryptoUtil.encodeParams(jsonObject.toString());
        String sign = str + "YOUR_SIGN_KEY" + nowTime;
        String verifyCode = CryptoUtil.prepareSign(sign);
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("params", str);
        requestParams.addBodyParameter("nowtime", "" + nowTime);
        requestParams.addBodyParameter("verify", verifyCode);
        httpUtils.send(HttpRequest.HttpMethod.POST,
                "http://www.app-server.example/index.php/Fansserver/Index/scrap_order", requestParams,
                new CancelAppointCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromSource.equals("sendorderactivity")) {
                startActivity(new Intent(context, HomePageActivity.class));
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids a
        // leaked-window error.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        super.onDestroy();
    }
}
