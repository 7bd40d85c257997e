/*
 * Shows the user's wallet: a balance figure and a paged list of balance detail records, with
 * entries to recharge, withdraw and a help icon. onCreate binds the views first, then sends two
 * signed POSTs: one for the balance and one for page 1 of the details. Each POST hands its
 * response to a callback built with this activity. Every request puts encrypted JSON holding
 * fans_id under params, a seconds timestamp under nowtime, and a verify value derived from both.
 * Scrolling past the end asks for the next page through onLoadMore. onRestart fetches the balance
 * again and restarts the list from page 1.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.DetailsAdaper;
import com.quavarix.loosrun.model.BalanceRecord;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.view.MessageHelper;
import com.quavarix.loosrun.view.XListView;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavarix.loosrun.util.CryptoUtil;

/**
 * Registers itself as the list's XListViewListener in initViews, so onRefresh and onLoadMore below
 * are driven by the list's gestures.
 */
public class BalanceActivity extends Activity implements XListView.XListViewListener {

    UserSession userSession;
    DetailsAdaper detailAdapter;
    MessageHelper toastHelper;
    Dialog progressDialog;
    private View loadingView;
    private int state;
    private Handler handler;
    String baseUrl;
    String verifyCode;
    XListView detailList;
    /**
     * Backing rows for the details list; the same list object is given to DetailsAdaper in
     * initViews, so clearing it in onRestart empties the data the adapter was built on.
     */
    List<LinkedHashMap<String, String>> detailItems = new ArrayList<LinkedHashMap<String, String>>();
    LinkedHashMap<String, String> currentItem = null;
    /**
     * Time in whole seconds, rewritten by each request and used both as the nowtime field and
     * inside the verify input, so the two match within one request.
     */
    private int nowTime;
    TextView balanceTextView;
    private static final int FIRST_PAGE = 1;
    private HttpUtils httpUtils = new HttpUtils();

    private int startPage = FIRST_PAGE;

    private List<BalanceRecord> records = new ArrayList<BalanceRecord>();
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Last details page requested; it starts at 1 to match the FIRST_PAGE load in onCreate, so the
     * first onLoadMore asks for page 2.
     */
    private int currentPage = 1;

    private ImageView backImageView;
    private TextView titleTextView;
    private TextView rechargeTextView;
    private TextView withdrawTextView;
    private LinearLayout emptyLayout;
    private TextView detailTextView;
    private TextView detailTimeTextView;
    private TextView detailMoneyTextView;
    private TextView inoutTextView;
    private ImageView questionImageView;

    private TextView emptyTextView;
    private ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // initViews must run before the requests because it sets userSession, which both request
        // builders read for fans_id.
        initViews();
        requestBalance();
        loadDetails(FIRST_PAGE);
    }

    private void requestBalance() {
        // Divides milliseconds by 1000 and drops the remainder, e.g. 1234567 ms becomes 1234.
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
        // Request signature built from the encrypted params, the shared secret and the timestamp
        verifyCode = CryptoUtil.sign(paramsJson + "YOUR_SIGN_SECRET" + nowTime);
        // If the digest step throws NoSuchAlgorithmException, the exception is only printed and
        // verify is sent with the undigested sign output.
        try {
            verifyCode = CryptoUtil.digest(verifyCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("verify", verifyCode);
        // Sent asynchronously through the shared HttpUtils instance; the response goes to
        // BalanceMoneyCallback, which holds this activity.
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.server.example/index.php/Fansserver/Index/money_balance", requestParams, new BalanceMoneyCallback(this));
    }

    private void initViews() {
        // The loading dialog is shown before either request goes out.
        progressDialog = DialogUtil.createLoadingDialog(this, "");
        progressDialog.show();
        userSession = UserSession.getInstance(this);
        toastHelper = new MessageHelper(this);
        titleTextView = (TextView) findViewById(R.id.title_tv);
        titleTextView.setText("我的钱包");
        questionImageView = (ImageView) findViewById(R.id.tv_imageright);
        questionImageView.setBackgroundResource(R.drawable.balan_title_question);

        questionImageView.setOnClickListener(new BalanceQuestionClickListener(this));

        backImageView = (ImageView) findViewById(R.id.back_img);
        BackButtonHelper backHelper = new BackButtonHelper(this);

        backHelper.bind(backImageView);
        detailList = (XListView) findViewById(R.id.detail_list);
        detailList.setXListViewListener(this);
        detailList.setPullRefreshEnable(false);
        detailAdapter = new DetailsAdaper(detailItems, this);
        detailList.setAdapter(detailAdapter);

        emptyLayout = (LinearLayout) findViewById(R.id.not_detail);

        balanceTextView = (TextView) findViewById(R.id.my_balance_num_tv);

        detailTextView = (TextView) findViewById(R.id.detail_tv);

        detailTimeTextView = (TextView) findViewById(R.id.detail_time_tv);

        detailMoneyTextView = (TextView) findViewById(R.id.detail_money_tv);

        inoutTextView = (TextView) findViewById(R.id.inout_tv);
        rechargeTextView = (TextView) findViewById(R.id.recharge_tv);

        rechargeTextView.setOnClickListener(new BalanceRechargeClickListener(this));
        withdrawTextView = (TextView) findViewById(R.id.tv_wallet_Withdraw);

        withdrawTextView.setOnClickListener(new BalanceWithdrawClickListener(this));
    }

    private void loadDetails(int value) {

        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", userSession.getFansId());
            // pages carries the 1-based page number, e.g. 3 on the second onLoadMore call.
            jsonObject.put("pages", value);
            Log.e("zxj", "页数-------" + value);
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
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        requestParams.addBodyParameter("verify", verifyCode);
        // The response is handled by BalanceDetailsCallback with this activity; this method does
        // not itself add rows to detailItems.
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.server.example/index.php/Fansserver/Index/balance_details", requestParams, new BalanceDetailsCallback(this));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestBalance();
        // Clears the old rows and resets the page counter before reloading, so page 1 is not
        // appended on top of the pages already shown.
        detailItems.clear();
        currentPage = 1;
        loadDetails(currentPage);
        Log.d("zz", "onRestart");
    }

    // Pull-to-refresh is disabled for this list
    @Override
    public void onRefresh() {
    }

    // Loads the next page of details
    @Override
    public void onLoadMore() {
        Log.i("zxj", "上拉加载");
        // Increments before requesting, so the pages go 2, 3, 4 and so on after the initial page
        // 1.
        currentPage++;
        loadDetails(currentPage);
    }


}
