/*
 * Lists the signed-in user's messages. loadMessages builds a signed POST carrying the fans id and
 * passes it to HttpPoster. Its callback hands the body to showMessages, which checks the status,
 * turns each content entry into a MessageCenterInfo and sets a new adapter. Until an adapter with
 * rows is set, the empty view with its no-messages text is shown.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.MessageCenterAdapter;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.entity.MessageCenterInfo;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心: 用户的消息(get_message_list), 打开后消息即为已读
 */
public class MessageCenterActivity extends Activity {
	ListView messageList;
	TextView emptyText;
	MessageHelper messageHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		((TextView) findViewById(R.id.title_tv)).setText("消息中心");
		new BackButtonHelper(this).bind((android.widget.ImageView) findViewById(R.id.back_img));
		messageList = (ListView) findViewById(R.id.list);
		emptyText = (TextView) findViewById(R.id.empty);
		emptyText.setText("暂无消息");
		messageList.setEmptyView(emptyText);
		messageHelper = new MessageHelper(this);
		loadMessages();
	}

	private void loadMessages() {
		// Seconds since the epoch. The same value is sent as nowtime and mixed into the signature,
		// so both must come from this one variable.
		long nowtime = System.currentTimeMillis() / 1000L;
		JSONObject json = new JSONObject();
		try {
			json.put("fans_id", UserSession.getInstance(this).getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The signature is the digest of the signed string made from the encoded params, a fixed
		// salt and the timestamp. If the digest algorithm is unavailable, the undigested signature
		// is sent.
		String params = CryptoUtil.encode(json.toString());
		String verify = CryptoUtil.sign(params + "YOUR_SIGN_SALT" + nowtime);
		try {
			verify = CryptoUtil.digest(verify);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("params", params));
		pairs.add(new BasicNameValuePair("nowtime", nowtime + ""));
		pairs.add(new BasicNameValuePair("verify", verify));
		HttpPoster.post(new Handler(), pairs, "http://www.app-server.example/index.php/Fansserver/Index/get_message_list",
				new HttpPoster.Callback() {
					@Override
					public void onSuccess(String result) {
						showMessages(result);
					}

					@Override
					public void onFailure(Throwable error, String msg) {
						messageHelper.showMessage(MessageCenterActivity.this, msg);
					}
				});
	}

	private void showMessages(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			// This endpoint answers with status, message and content keys, unlike the rt and data
			// replies handled by the callbacks.
			if (!"1".equals(obj.getString("status"))) {
				messageHelper.showMessage(this, obj.getString("message"));
				return;
			}
			JSONArray content = obj.getJSONArray("content");
			List<MessageCenterInfo> messages = new ArrayList<MessageCenterInfo>();
			for (int i = 0; i < content.length(); i++) {
				JSONObject message = content.getJSONObject(i);
				// A missing key in any entry throws and shows the network error, so no partial
				// list is set.
				messages.add(new MessageCenterInfo(message.getString("year"), message.getString("time"),
						message.getString("content")));
			}
			messageList.setAdapter(new MessageCenterAdapter(this, messages));
		} catch (JSONException e) {
			messageHelper.showMessage(this, "网络错误");
		}
	}
}
