/*
 * Requests nearby drivers for a coordinate passed in by the caller and opens the brand merchants
 * screen from the top-right icon. onCreate runs three steps in order: it reads longitude and
 * latitude from the intent extras, builds the views and shows a loading dialog, then posts a
 * signed request. The request carries three fields: the position as JSON encoded by CryptoUtil, a
 * timestamp in seconds, and a verify value derived from both. The response goes to
 * NearbyDriverCallback, which is given this activity.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.DriverAdaper;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附近嗖嗖
 */
public class DriverActivity extends Activity implements View.OnClickListener{

    ListView listView;
    /**
     * Static, so one list and one map are shared by all instances of this activity and outlive any
     * single one of them.
     */
    static List<LinkedHashMap<String,String>> driverList=new ArrayList<LinkedHashMap<String, String>>();
    static LinkedHashMap<String,String> driverMap=null;
    DriverAdaper listAdapter;
    private ImageView backImage;
    private TextView titleView;
    private ImageView rightImage;
    TextView noDriverView;
    UserSession userSession;
    Dialog loadingDialog;
    MessageHelper messageHelper;
    private Double latitude;
    private Double longitude;
    String extra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_driver);
        readIntent();
        initViews();
        loadDrivers();
    }

    private void readIntent() {
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // The key is spelled "lontitude", so the caller must use that exact key or getDouble
        // returns 0.0. A missing extras bundle makes this line throw, so the intent must carry
        // extras.
        longitude=bundle.getDouble("lontitude");
        latitude=bundle.getDouble("latitude");
    }

    /**
     * initialize views
     */
    private void initViews() {
        loadingDialog= DialogUtil.createLoadingDialog(this,"");
        // The dialog is shown first and then made non-cancelable, so the back key cannot dismiss
        // it while the request is pending.
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        userSession=UserSession.getInstance(this);
        messageHelper = new MessageHelper(this);
        titleView=(TextView)findViewById(R.id.title_tv);
        titleView.setText("附近嗖嗖");
        rightImage= (ImageView)findViewById(R.id.tv_imageright);
        rightImage.setImageResource(R.drawable.diamond);
        rightImage.setVisibility(View.VISIBLE);
        backImage=(ImageView)findViewById(R.id.back_img);
        BackButtonHelper backButtonHelper=new BackButtonHelper(this);
        backButtonHelper.bind(backImage);
        rightImage.setOnClickListener(this);
        listView=(ListView)findViewById(R.id.driver_list);
        noDriverView=(TextView)findViewById(R.id.no_driver);
    }

    /**
     * 加载附近嗖嗖
     */
    private void loadDrivers() {
        LogUtil.log("经度======>"+longitude+"\n纬度======>"+latitude);
        // Whole seconds, for example 1700000000123 ms becomes 1700000000. The same value feeds the
        // signature and the nowtime field, so both must come from this one variable.
        long nowTime=System.currentTimeMillis()/1000;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("longitude",longitude);
            jsonObject.put("latitude",latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params= CryptoUtil.encode(jsonObject.toString());
        String nowTimeString=String.valueOf(nowTime);
        // verify is sign(params + key + time), then digested below. If the digest algorithm is
        // unavailable, verify keeps the plain sign() result.
        String verify= CryptoUtil.sign(params+"YOUR_SIGN_KEY"+nowTimeString);
        try {
            verify= CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 设置请求参数
        List params1 = new ArrayList<BasicNameValuePair>();
        params1.add(new BasicNameValuePair("params", params));
        params1.add(new BasicNameValuePair("nowtime", nowTime + ""));
        params1.add(new BasicNameValuePair("verify", verify));
        String url="https://www.app.example/index.php/Fansserver/Index/get_nearby_driver";
        // The Handler is created on the main thread inside onCreate, so it is bound to the main
        // looper.
        HttpPoster.post(new Handler(), params1,
                url, new NearbyDriverCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Only the top-right diamond icon is handled; the back image gets its click from
        // BackButtonHelper.
        switch(v.getId()){
            case R.id.tv_imageright:
                Intent intent=new Intent(this,GoldMerchants2.class);
                startActivity(intent);
                break;
        }
    }
}
