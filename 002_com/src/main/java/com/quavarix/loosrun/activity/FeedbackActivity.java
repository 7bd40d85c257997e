/*
 * Collects feedback text and posts it together with the session's fans id. The text watcher and
 * the submit listener both receive this activity. The submit button gets its click handler only
 * through setSubmitListener, which passes a seconds value and an index on to the listener.
 * submitFeedback encodes the JSON, signs it with a seconds timestamp, and sends the three fields
 * as a POST through xUtils, with FeedbackCallback handling the reply.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/*
此类用户写建议反馈
 */
public class FeedbackActivity extends Activity implements View.OnClickListener{
    private ImageView backImage;
    private TextView titleView;
    TextView countView;
    EditText feedbackEdit;
    Button submitButton;
    private Context context=FeedbackActivity.this;
    private UserSession userSession;
    MessageHelper messageHelper;
    private Dialog loadingDialog;
    /**
     * Matches the "200" written into countView in initViews, so changing one means changing the
     * other.
     */
    int maxLength=200;
    // utils
    private HttpUtils httpUtils = new HttpUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acvtivity_feedback);
        initViews();
        initData();
    }

    private void initData() {

    }

    /**
     * 初始化界面参数
     */
    private void initViews(){
        loadingDialog=DialogUtil.createLoadingDialog(this,"");
        messageHelper = new MessageHelper(this);
        userSession=UserSession.getInstance(this);
        titleView=(TextView)findViewById(R.id.title_tv);
        titleView.setText("建议反馈");
        backImage=(ImageView)findViewById(R.id.back_img);
        backImage.setOnClickListener(this);
        submitButton=(Button)findViewById(R.id.feedback_button_submit);
        countView=(TextView)findViewById(R.id.feedback_text);
        countView.setText("200");
        feedbackEdit=(EditText)findViewById(R.id.feedback_editext);
        feedbackEdit.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    /**
     * A View holds one click listener, so each call replaces the one set before it.
     */
    final void setSubmitListener(int seconds, int index) {
        /*唯一添加按钮监听处，绑定onclick事件*/
        submitButton.setOnClickListener(new FeedbackSubmitListener(this, seconds, index));
    }

    /**
     * Reads the current edit text and trims it at call time, so the content sent is whatever the
     * field holds when submit fires.
     */
    final void submitFeedback() {
        long nowTime=System.currentTimeMillis()/1000;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("fans_id",userSession.getFansId());
            jsonObject.put("content",feedbackEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params= CryptoUtil.encode(jsonObject.toString());
        // nowTime is appended as a long, which yields the same decimal text as nowTime + "" below.
        // The signed value and the sent value therefore match.
        String verify=CryptoUtil.sign(params+"YOUR_SIGN_KEY"+nowTime);
        try {
            verify=CryptoUtil.digest(verify);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        RequestParams requestParams=new RequestParams();
        requestParams.addBodyParameter("params", params);
        requestParams.addBodyParameter("nowtime", nowTime + "");
        requestParams.addBodyParameter("verify",verify);
        String url="https://www.app.example/index.php/Fansserver/Index/suggestion_feedback";
        // The request goes through the HttpUtils instance created once per activity.
        httpUtils.send(HttpRequest.HttpMethod.POST, url,requestParams, new FeedbackCallback(this));
    }

    @Override
    public void onClick(View v) {
        /*后退按钮添加监听事件*/
        switch (v.getId()) {
            case R.id.back_img: {
                this.finish();
                break;
            }
        }
    }
}
