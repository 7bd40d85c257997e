/*
 * Shows the user's verified name and a masked ID number. onCreate looks up the views, then sends a
 * realname_info request with the stored user id. onResponse parses the JSON reply and, when rt is
 * "1", fills the two fields from its data object.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.http.code.RequestCode;
import com.quavarix.loosrun.http.request.RealNameInfoRequest;
import com.quavarix.loosrun.listener.ResponseListener;
import com.quavarix.loosrun.data.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */
public class VerifiedNameActivity extends Activity implements View.OnClickListener, ResponseListener {

    private ImageView backImage;
    private TextView titleText;
    private EditText nameEdit, cardEdit;
    private UserSession userManager;
    private RealNameInfoRequest realNameInfoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verifiedname_activity);

        initViews();
        // The views must be found before the request, because onResponse writes into the edit
        // fields.
        requestRealNameInfo();
    }

    private void initViews() {
        userManager = UserSession.getInstance(this);
        backImage = (ImageView) findViewById(R.id.back_img);
        titleText = (TextView) findViewById(R.id.title_tv);
        nameEdit = (EditText) findViewById(R.id.et_name_renzheng);
        cardEdit = (EditText) findViewById(R.id.et_name_card);
        titleText.setText("个人中心");
        backImage.setOnClickListener(this);
    }

    /**
     * 请求实名认证信息
     */
    private void requestRealNameInfo() {
        realNameInfoRequest = new RealNameInfoRequest("realname_info",
                this, RequestCode.RealNameAuthenticationINfo);
        realNameInfoRequest.setUserId(userManager.getUserId());
        realNameInfoRequest.send();
    }

    @Override
    public void onResponse(String response, RequestCode requestCode) {
        Log.e("debug", "*******" + response);
        // A null response is ignored. rt, error and data are all read before rt is checked, so a
        // reply missing any of them throws JSONException, which is printed and leaves both fields
        // empty.
        if (response != null) {
            String rt, error;
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                rt = jsonObject.getString("rt");
                error = jsonObject.getString("error");
                JSONObject mJsonObject = jsonObject.getJSONObject("data");
                if (rt.equals("1")) {
                    String cardString = mJsonObject.getString("id_card");
                    String nameString = mJsonObject.getString("id_name");
                    nameEdit.setText(nameString);
                    // The empty check comes before toCharArray so that length - 1 is a valid
                    // index. Only the first and last characters are kept, with a fixed run of
                    // asterisks between them: an 18-character number starting with 1 and ending
                    // with X shows as 1, the asterisks, then X.
                    if (!"".equals(cardString) && cardString != null) {
                        char lastNumber[] = cardString.toCharArray();
                        char last = lastNumber[lastNumber.length - 1];
                        String fristString = cardString.substring(0, 1);
                        // 只显示身份证号的首位和末位
                        cardEdit.setText(fristString + "****************" + last);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onClick(View v) {
        // Only the back image is registered, so this is the sole click handled.
        switch (v.getId()) {

            case R.id.back_img:
                finish();
                break;
        }

    }

}
