/*
 * Lists the user's reservation orders in a pull-to-refresh list. The list is requested in
 * onResume, so it reloads every time the screen comes back to the foreground, and again on each
 * pull-down refresh. List replies go through AppointOrderListCallback. The activity is subscribed
 * to EventBus from onCreate to onDestroy and handles TimeEvent posts by checking the hour in
 * UTC+8. Item clicks go to AppointOrderItemClickListener, and the handler field holds an
 * AppointOrderHandler; both are given this activity.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.AppointOrderAdapter;
import com.quavarix.loosrun.model.TimeEvent;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.view.MessageHelper;
import com.quavarix.loosrun.view.XListView;

import de.greenrobot.event.EventBus;

import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约订单列表页面
 */

public class AppointOrderActivity extends Activity implements View.OnClickListener, XListView.XListViewListener {
    private TextView titleText;
    private ImageView backImage;
    Context context;
    MessageHelper loadingView;
    UserSession session;
    XListView listView;
    /**
     * A single HttpUtils instance serves every list request this activity makes.
     */
    private HttpUtils httpUtils = new HttpUtils();
    AppointOrderAdapter orderAdapter;
    List<HashMap<String, String>> orderList;
    private Dialog loadingDialog;
    /**
     * Hour of day, from 0 to 23 in UTC+8, taken from the last TimeEvent received.
     */
    Long hour;
    RelativeLayout appointLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_appoint_list);
        // This registration is undone in onDestroy; without that, the event bus would keep a
        // reference to the finished activity.
        EventBus.getDefault().register(this);

        context = this;
        initViews();
        initData();
    }

    private void initViews() {
        loadingDialog = DialogUtil.createLoadingDialog(context, "");
        loadingView = new MessageHelper(context);
        session = new UserSession(context);
        backImage = (ImageView) findViewById(R.id.back_img);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("预约订单");
        appointLayout = (RelativeLayout) findViewById(R.id.appoint_ll);
        listView = (XListView) findViewById(R.id.lv_appoint_list);
        listView.setXListViewListener(this);
        // Only pull-down refresh is enabled, and onLoadMore is left empty.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        backImage.setOnClickListener(this);
        orderAdapter = new AppointOrderAdapter(context);
        listView.setAdapter(orderAdapter);
        listView.setOnItemClickListener(new AppointOrderItemClickListener(this));
    }

    private void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("AppLog", "onresume-----");
        requestOrderList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for every posted TimeEvent. "Etc/GMT-8" means eight
     * hours ahead of UTC. A time of 79,200,000 ms (22:00 UTC) therefore formats as hour 06 and
     * qualifies, while 64,800,000 ms (18:00 UTC) gives 02 and changes nothing.
     */
    public void onEventMainThread(TimeEvent notice) {
        String milliseconds = notice.getTime() + "";
        Date date = new Date(Long.parseLong(milliseconds));
        SimpleDateFormat formatx = new SimpleDateFormat("HH");
        formatx.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
        hour = Long.parseLong(formatx.format(date));
        // From hour 6 onward, the appointment panel replaces the list and the list is fetched
        // again; before hour 6 the screen is left as it is.
        if (hour >= 6) {
            appointLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            onRefresh();
        }
    }

    private void requestOrderList() {
        // Seconds since the epoch as a long; the same value is used in nowtime and in the
        // signature.
        long nowTime = System.currentTimeMillis() / 1000;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", session.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = CryptoUtil.encodeParams(jsonObject.toString());
        // The signature input is the encoded params, the fixed key and the timestamp. If the
        // digest algorithm is missing, the prepareSign output is sent as verify.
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
                "http://www.app-server.example/index.php/Fansserver/Index/reservation_order_list", requestParams,
                new AppointOrderListCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        Log.i("AppLog", "下拉刷新");
        requestOrderList();
        // This local handler shadows the handler field. StopRefreshRunnable is posted 800 ms later
        // whether or not the request has finished.
        Handler handler = new Handler();

        handler.postDelayed(new StopRefreshRunnable(this), 800);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * This field initializer runs when the activity object is constructed, before onCreate.
     */
    Handler handler = new AppointOrderHandler(this);
}
