/*
 * Shows the about-us screen. onCreate inflates the layout and binds the title, back button and two
 * description views, then at once sends a signed POST for the about-us content. The request
 * carries the user's fans id from the shared UserSession. The reply goes to an AboutMeCallback
 * built around this activity, so it can reach the views and loading helper that initViews has
 * already assigned.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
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
 * 关于我们页面
 */

public class AboutMeActivity extends Activity {
    private TextView titleText;
    private ImageView backImage;
    UserSession session;
    private int nowTime;
    String verifyCode;
    TextView desc1Text, desc2Text;
    MessageHelper loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the window background stops it from being drawn beneath the layout's own
        // background.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_about_me);

        // initViews must run first because requestAboutUs reads the session that it assigns.
        initViews();
        requestAboutUs();
    }

    private void initViews() {
        session = UserSession.getInstance(this);
        loadingView = new MessageHelper(this);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("关于我们");
        backImage = (ImageView) findViewById(R.id.back_img);
        new BackButtonHelper(this).bindBackButton(backImage);
        desc1Text = (TextView) findViewById(R.id.desc1_tv);
        desc2Text = (TextView) findViewById(R.id.desc2_tv);
    }

    private void requestAboutUs() {
        // Seconds since the epoch, kept as text so the same value can be logged and then parsed
        // into nowTime.
        String nowTimeStr = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        LogUtil.log(nowTimeStr + session.getFansId());
        nowTime = Integer.parseInt(nowTimeStr);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("fans_id", session.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Builds three form fields: params (the encoded JSON), nowtime, and verify, which is a
        // signature over both.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String str = CryptoUtil.encodeParams(jsonObject.toString());
        params.add(new BasicNameValuePair("params", str));
        params.add(new BasicNameValuePair("nowtime", "" + nowTime));

        // The signature input is the encoded params, then the fixed key string, then the
        // timestamp. For encoded params "abc" and time 100 it is "abc" + key + "100", so the
        // server can only match it when given the same nowtime value.
        String sign = str + "YOUR_SIGN_KEY" + nowTime;
        verifyCode = CryptoUtil.prepareSign(sign);
        // If the digest algorithm is unavailable, the exception is only printed and verifyCode
        // keeps the prepareSign result, so the request is still sent.
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.add(new BasicNameValuePair("verify", verifyCode));

        HttpPoster.post(new Handler(), params,
                "http://www.app-server.example/index.php/Fansserver/Index/get_aboutus", new AboutMeCallback(this));
    }
}
