/*
 * Shows the cancellation reasons for an order and submits the chosen one to the server as a scrap
 * request. onCreate reads two order ids from the launching intent, sets up the views, and then at
 * once posts a request for the reason list, whose reply goes to CancelReasonCallback.
 * submitScrapOrder takes the reason from UserSession rather than from the views, so the reason
 * must be stored in the session before it runs. Both requests sign their body the same way and
 * overwrite the shared nowTime and verify fields.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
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
import com.quavarix.loosrun.adapter.ReasonAdapter;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消理由界面
 */
public class CancelReasonActivity extends Activity {

    /**
     * Package-private fields such as this one are visible to the same-package listener, watcher
     * and callback classes that are constructed with this activity.
     */
    MessageHelper toastHelper;
    private ImageView backImage;
    ListView reasonList;
    private TextView reasonText;
    String realOrderId;
    String failOrderId;
    String verify;
    private int nowTime;
    ReasonAdapter reasonAdapter;
    private Button cancelButton;
    UserSession userSession;
    EditText otherEditText;
    private TextView titleView;

    /**
     * Built when the field is initialized, which is before onCreate, so it holds the activity
     * before any view exists; initViews attaches it to the cancel button.
     */
    View.OnClickListener cancelClickListener = new CancelClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉默认背景颜色
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_cancel_reason);
        // The ids are loaded before the views and the first request, so any later submitScrapOrder
        // finds both fields already set.
        loadRealOrderId();
        loadFailOrderId();
        initViews();
        // The reason list is requested as soon as the screen is built, without waiting for any
        // user action.
        requestCancelReasons();
    }

    /**
     * 加载订单id
     */
    private void loadRealOrderId() {
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        realOrderId = b.getString("real_orderId");

        // A missing or empty extra becomes "0", so the JSON built later always has a value; for
        // example, an intent without real_orderId sends order_id "0".
        if (realOrderId == null || realOrderId.equals("")) {
            realOrderId = "0";
        }
        LogUtil.log("real_orderId" + realOrderId);
    }

    /**
     * 加载失败订单id
     */
    private void loadFailOrderId() {
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        failOrderId = b.getString("fail_orderId");

        // Same fallback as the real order id: a missing fail_orderId is sent as orderrobid "0".
        if (failOrderId == null || failOrderId.equals("")) {
            failOrderId = "0";
        }
        LogUtil.log("fail_orderId" + failOrderId);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        userSession = UserSession.getInstance(this);
        toastHelper = new MessageHelper(this);

        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText("取消理由");

        reasonList = (ListView) findViewById(R.id.reason_list);

        cancelButton = (Button) findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(cancelClickListener);

        backImage = (ImageView) findViewById(R.id.back_img);
        new BackButtonHelper(this).bindBackButton(backImage);

        reasonText = (TextView) findViewById(R.id.reason);

        otherEditText = (EditText) findViewById(R.id.other);
        otherEditText.addTextChangedListener(new OtherReasonTextWatcher(this));
    }

    /**
     * 请求取消理由集
     */
    final void requestCancelReasons() {

        // Whole seconds since the epoch, for example 1234567890123 ms becomes 1234567890; the same
        // nowTime value goes into both the nowtime field and the signature input.
        Long time = System.currentTimeMillis() / 1000l;
        String nowTimeString = time.toString();
        System.out.println(nowTimeString + userSession.getFansId());
        nowTime = Integer.parseInt(nowTimeString);
        JSONObject job = new JSONObject();
        try {

            job.put("fans_id", userSession.getFansId());
            System.out.println("fans_id=============>" + userSession.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // The JSON is encoded into a single string, and the signature below is computed over this
        // encoded form, not over the raw JSON.
        String params1 = CryptoUtil.encode(job.toString());
        params.add(new BasicNameValuePair("params", params1));

        params.add(new BasicNameValuePair("nowtime", nowTime + ""));

        // verify is built in two stages: a hash of the encoded params, the signing key and the
        // timestamp joined in that order, then a digest of that result. If digest throws, verify
        // keeps the first-stage value and that value is sent.
        verify = CryptoUtil.hash(params1 + "YOUR_SIGN_SECRET" + nowTime);

        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        params.add(new BasicNameValuePair("verify", verify));

        System.out.println("params>>>>>>>>>" + params1);
        System.out.println("nowtime>>>>>>>>>" + nowTime);
        System.out.println("verify>>>>>>>>>" + verify);

        // Posts params, nowtime and verify; the reply goes to CancelReasonCallback, which is given
        // this activity.
        HttpPoster.post(new Handler(), params,
                "http://www.server.example/index.php/Fansserver/Index/get_cancel_reason",
                new CancelReasonCallback(this));

    }

    /**
     * 提交订单废单
     */
    final void submitScrapOrder() {

        Long time = System.currentTimeMillis() / 1000l;
        String nowTimeString = time.toString();
        nowTime = Integer.parseInt(nowTimeString);
        JSONObject job = new JSONObject();
        try {

            job.put("fans_id", userSession.getFansId());
            // The two order ids come from the extras read in onCreate; after the fallbacks there,
            // each is either the passed value or "0".
            job.put("order_id", realOrderId);
            job.put("orderrobid", failOrderId);
            // Taken from the session, not from reasonList or otherEditText, so whichever code
            // stores the reason must run before this method.
            job.put("reason", userSession.getReason());
            System.out.println("job=============>" + job);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        String params1 = CryptoUtil.encode(job.toString());
        params.add(new BasicNameValuePair("params", params1));

        params.add(new BasicNameValuePair("nowtime", nowTime + ""));

        verify = CryptoUtil.hash(params1 + "YOUR_SIGN_SECRET" + nowTime);

        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        params.add(new BasicNameValuePair("verify", verify));

        System.out.println("params>>>>>>>>>" + params1);
        System.out.println("nowtime>>>>>>>>>" + nowTime);
        System.out.println("verify>>>>>>>>>" + verify);

        // Signed exactly like the reason request above; the reply goes to ScrapOrderCallback.
        HttpPoster.post(new Handler(), params,
                "http://www.server.example/index.php/Fansserver/Index/order_scrap",
                new ScrapOrderCallback(this));

    }

}
