/*
 * Shows either the wallet explanation or a question-and-answer help list in an expandable list.
 * onCreate binds the views and shows a loading dialog first. initData then picks one of two
 * requests from the launching intent and sends one signed POST to the matching endpoint. Both
 * requests use the same signing scheme and hand the reply to a callback that holds this activity.
 * parseHelpItems turns a JSON reply into HelpItem objects.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.MyExpandableListAdapter;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.model.HelpItem;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于钱包页面
 */

public class Aboutwallet extends Activity {
    private TextView titleText;
    private ImageView backImage;
    ExpandableListView walletListView;
    MyExpandableListAdapter walletAdapter;
    ArrayList<String> groupTitles;
    ArrayList<String> groupValues;
    ArrayList<ArrayList<String>> childItems;
    List<HelpItem> helpItems;
    private int nowTime;
    private String verifyCode;
    private UserSession session;
    Dialog loadingDialog;
    private MessageHelper loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_wallet);
        initViews();
        // initData must follow initViews, because it may overwrite the title that initViews sets
        // and it needs the session that initViews assigns.
        initData();
    }

    private void initData() {
        groupTitles = new ArrayList<String>();
        childItems = new ArrayList<ArrayList<String>>();
        groupValues = new ArrayList<String>();
        Intent intent = getIntent();
        // The mode comes from the string extra under key "123". Only the exact value "question"
        // selects the help list; a missing intent, a missing extra or any other value falls
        // through to the wallet explanation.
        if (intent != null && "question".equals(intent.getStringExtra("123"))) {
            titleText.setText("问题帮助");
            loadProblemHelp();
        } else {
            loadBalanceTip();
        }
    }

    private void initViews() {
        // The loading dialog is shown before either request starts; nothing in this activity
        // dismisses it.
        loadingDialog = DialogUtil.createLoadingDialog(this, "");
        loadingDialog.show();

        this.session = UserSession.getInstance(this);
        loadingView = new MessageHelper(this);

        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("关于钱包");
        backImage = (ImageView) findViewById(R.id.back_img);
        new BackButtonHelper(this).bindBackButton(backImage);

        walletListView = (ExpandableListView) findViewById(R.id.about_wallet_expandable_listview);
        // Passing null removes the default expand/collapse indicator from every group.
        walletListView.setGroupIndicator(null);
    }

    /**
     * 加载钱包说明
     */
    public void loadBalanceTip() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // Whole seconds since the epoch; the same value goes into the nowtime field and into the
        // signature.
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", session.getFansId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = CryptoUtil.encodeParams(jsonObject.toString());
        list.add(new BasicNameValuePair("params", str));
        list.add(new BasicNameValuePair("nowtime", "" + nowTime));

        // The signature input is the encoded params, the fixed key and the timestamp, passed
        // through prepareSign and then digest. If the digest algorithm is missing, the unhashed
        // prepareSign output is sent as verify.
        String sig = str + "YOUR_SIGN_KEY" + nowTime;
        verifyCode = CryptoUtil.prepareSign(sig);
        try {
            verifyCode = CryptoUtil.digest(verifyCode);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        list.add(new BasicNameValuePair("verify", verifyCode));
        HttpPoster.post(new Handler(), list,
                "http://www.app-server.example/index.php/Fansserver/Index/balance_tip", new BalanceTipCallback(this));
    }

    /**
     * 加载问题帮助
     */
    public void loadProblemHelp() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        nowTime = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fans_id", session.getFansId());
            // type is always sent as an empty string.
            jsonObject.put("type", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str = CryptoUtil.encodeParams(jsonObject.toString());
        list.add(new BasicNameValuePair("params", str));
        list.add(new BasicNameValuePair("nowtime", "" + nowTime));

        // Same signing steps as loadBalanceTip, so both endpoints get params, nowtime and verify
        // built the same way.
        String sign = str + "YOUR_SIGN_KEY" + nowTime;
        verifyCode = CryptoUtil.prepareSign(sign);

        try {
            verifyCode = CryptoUtil.digest(verifyCode);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        list.add(new BasicNameValuePair("verify", verifyCode));
        HttpPoster.post(new Handler(), list,
                "http://www.app-server.example/index.php/Fansserver/Index/problem_help", new ProblemHelpCallback(this));
    }

    /**
     * Expects an object with string fields rt and error, plus an array named data whose entries
     * each hold Question and Answer strings. Each entry becomes one HelpItem, in array order; for
     * data [{"Question":"q","Answer":"a"}] the result is one HelpItem("q","a"). A JSONException
     * stops parsing, but any items built before it are still returned. A reply that lacks rt or
     * error yields an empty list even when data is present.
     */
    final List<HelpItem> parseHelpItems(String result) {
        // This local list shadows the helpItems field, which this method leaves unchanged.
        List<HelpItem> helpItems = new ArrayList<HelpItem>();
        HelpItem bi = new HelpItem();
        //解析JSONObject对象
        try {
            JSONObject jb = new JSONObject(result);
            String rt = jb.getString("rt");
            String error = jb.getString("error");
            JSONArray dataArray = (JSONArray) jb.get("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject user = (JSONObject) dataArray.get(i);
                String Question = user.getString("Question");
                String Answer = user.getString("Answer");

                helpItems.add(new HelpItem(Question, Answer));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("WalletLog", "解析之后的数据" + helpItems);
        return helpItems;
    }
}
