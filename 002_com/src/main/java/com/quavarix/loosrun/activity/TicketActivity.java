/*
 * Shows the signed-in user's coupon list. onCreate inflates the layout, wires the views through
 * initViews and then sends a signed coupon request through requestTickets. initViews must run
 * first, because the request reads the user id from the session that initViews loads. The reply
 * goes to a TicketResponseHandler built around this activity. The coupon rows live in static
 * fields, so one list is shared by every instance of the activity and outlives each one.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.TicketAdapter;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coupon screen
 */

public class TicketActivity extends Activity {

    ListView ticketListView;

    /**
     * Static, so the list and the current ticket persist across activity instances instead of
     * being rebuilt with each screen.
     */
    static List<LinkedHashMap<String, String>> tickets = new ArrayList<LinkedHashMap<String, String>>();
    static LinkedHashMap<String, String> currentTicket = null;

    TicketAdapter ticketAdapter;

    private TextView titleView;
    public TextView usedCountView;
    public ImageView usedImage;
    UserSession userInfo;
    MessageHelper loadingDialog;

    String verify;
    private int nowTime;


    private ImageView backImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the window background so that only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_ticket);
        initViews();
        requestTickets();
    }

    /**
     * Initialize the view
     */
    private void initViews() {
        userInfo = UserSession.getInstance(this);
        loadingDialog = new MessageHelper(TicketActivity.this);
        ticketListView = (ListView) findViewById(R.id.ticket_list);
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText("我的代金券");
        usedCountView = (TextView) findViewById(R.id.tvVouchersUsed);
        usedImage = (ImageView) findViewById(R.id.ivDisplayUsed);


        backImage = (ImageView) findViewById(R.id.back_img);
        backImage.setOnClickListener(new TicketBackListener(this));

    }

    /**
     * After the press the Return key , close the Activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press finishes the activity, with result code 0;
        // repeats from holding the key are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            setResult(0);
            finish();
        }
        return false;
    }

    /**
     * Request coupon data
     */
    private void requestTickets() {
        // Seconds since the epoch, as text; the same value, parsed into nowTime, is sent as
        // "nowtime" and folded into the signature.
        String time = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        LogUtil.log(time + userInfo.getFansId());
        nowTime = Integer.parseInt(time);
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("fans_id", userInfo.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String data = CryptoUtil.encode(jsonobj.toString());
        params.add(new BasicNameValuePair("params", data));
        params.add(new BasicNameValuePair("nowtime", "" + nowTime));
        // The signature input is the encoded params string, then a fixed string, then nowTime; at
        // nowTime 1234 it is data + the fixed string + "1234". It then goes through
        // CryptoUtil.sign and CryptoUtil.digest, and if the digest algorithm is missing, verify
        // keeps the signed value.
        verify = data + "YOUR_APP_SECRET" + nowTime;
        verify = CryptoUtil.sign(verify);
        try {
            verify = CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.add(new BasicNameValuePair("verify", verify));
        // new Handler() binds to the looper of the calling thread, which is the main thread when
        // this is reached from onCreate.
        HttpPoster.post(new Handler(), params,
                "http://www.dada-app.example/index.php/Fansserver/Index/get_fans_coupon",
                new TicketResponseHandler(this));
    }


}
