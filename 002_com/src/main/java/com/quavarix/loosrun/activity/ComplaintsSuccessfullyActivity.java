/*
 * Shows the details of a complaint already filed for the session's current order. onCreate sets up
 * the views and immediately posts a signed request through the xUtils HttpUtils client, passing
 * the reply to ComplaintsSuccessCallback. The request uses the same endpoint and the same fans_id
 * and order_id fields that ComplaintActivity uses to fetch complaint items. This class looks up
 * the time and content text views but never writes to them.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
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

public class ComplaintsSuccessfullyActivity extends Activity implements View.OnClickListener{

	private ImageView backImage;
	private TextView titleView;
	TextView complaintTimeText;
    TextView complaintContentText;
    /**
     * One client per activity instance, created with the field so it exists before onCreate runs.
     */
    private HttpUtils httpUtils = new HttpUtils();
    private int nowTime;
    private UserSession userSession;
    MessageHelper toastHelper;
    String verify;
    Dialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaints_successfully);
		initViews();
		requestComplaintDetail();
	}
	
	/**
	 * 向服务器请求投诉内容详情
	 */
	private void requestComplaintDetail(){
		// The dialog comes from initViews, which onCreate calls first; this method never dismisses
		// it.
		loadingDialog.show();
		Long time = System.currentTimeMillis() / 1000l;
		String nowTimeString = time.toString();
		nowTime = Integer.parseInt(nowTimeString);
		JSONObject job = new JSONObject();
		try {
			job.put("fans_id", userSession.getFansId());
			job.put("order_id", userSession.getOrderId());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// xUtils body parameters replace the NameValuePair list used by the other screens, but
		// carry the same three fields: params, nowtime and verify.
		RequestParams ps = new RequestParams();
		String params = CryptoUtil.encode(job.toString());
		ps.addBodyParameter("params", params);
		ps.addBodyParameter("nowtime", nowTime + "");
		// The two-stage signature matches the other screens: a hash of the encoded params, the key
		// and the timestamp, then a digest; if digest throws, the first-stage value is sent.
		verify = CryptoUtil.hash(params + "YOUR_SIGN_SECRET" + nowTime);
		try {
			verify = CryptoUtil.digest(verify);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		ps.addBodyParameter("verify", verify + "");
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.server.example/index.php/Fansserver/Index/new_complaint_text", ps, new ComplaintsSuccessCallback(this));
	}
	private void initViews(){
		loadingDialog = DialogUtil.createLoadingDialog(this, "");
		toastHelper = new MessageHelper(this);
		userSession = UserSession.getInstance(this);
		
		backImage = (ImageView)findViewById(R.id.back_img);
		backImage.setOnClickListener(this);
		
		titleView = (TextView)findViewById(R.id.title_tv);
		titleView.setText("投诉");
		
		complaintTimeText = (TextView)findViewById(R.id.complaintsuccessfully_center_item_time);
		complaintContentText = (TextView)findViewById(R.id.complaintsuccessfully_center_item_content);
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

}
