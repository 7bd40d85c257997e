/*
 * Shows the rewards the user earned from friends. On creation it posts one signed request with the
 * user's fans id. The reply must have status "1" and a nowtime no more than 300 seconds ahead of
 * the local clock. Its decrypted content is turned into one map per reward and handed to
 * BonusAdapter. When there are no entries or parsing fails, an empty-state image replaces the
 * list.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.adapter.BonusAdapter;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LookBonusActivity extends Activity implements View.OnClickListener {
	private ImageView back;
	private TextView text;
	private ListView bounsList;
	Context context;
	BonusAdapter adapter;
	private UserSession store;
	Dialog dialog;
	MessageHelper messageHelper;
	private ImageView newView;
	private HttpUtils httpUtils = new HttpUtils();
	/**
	 * Rows are only ever appended and never cleared, so the list holds every entry parsed during
	 * this activity's life.
	 */
	List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(null);
		setContentView(R.layout.look_friend_bonus);
		context = this;
		initViews();
		initData();
	}

	private void initViews() {
		messageHelper = new MessageHelper(context);
		store = UserSession.getInstance(context);
		// Created once per activity and shown for the one request, then dismissed first thing in
		// both callbacks.
		if (dialog == null) {
			dialog = DialogUtil.createLoadingDialog(context, "");
		}
		back = (ImageView) findViewById(R.id.back_img);
		text = (TextView) findViewById(R.id.title_tv);
		newView = (ImageView) findViewById(R.id.iv_invite);

		bounsList = (ListView) findViewById(R.id.lv_friend_bonus);
		back.setOnClickListener(this);

	}

	private void initData() {
		text.setText("查看好友奖励");
		adapter = new BonusAdapter(context);
		bounsList.setAdapter(adapter);
		requestBonus();

	}

	/**
	 * The signature is the digest of encrypted-params + salt + seconds timestamp, sent alongside
	 * the encrypted params as "params", "nowtime" and "verify".
	 */
	private void requestBonus() {
		dialog.show();
		long time = System.currentTimeMillis();
		time = time / 1000;
		// 数据
		JSONObject params = new JSONObject();
		try {
			params.put("fans_id", store.getFansId());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		String string = CryptoUtil.encrypt(params.toString());
		String string2 = string + "YOUR_SIGN_SALT" + time;
		String string3 = CryptoUtil.sign(string2);
		try {
			string3 = CryptoUtil.digest(string3);
		} catch (NoSuchAlgorithmException e) {
			// If digesting fails, the undigested signature is still sent as "verify".
			e.printStackTrace();
		}
		RequestParams requestParams = new RequestParams();
		requestParams.addBodyParameter("params", string);
		requestParams.addBodyParameter("nowtime", time + "");
		requestParams.addBodyParameter("verify", string3);

		httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.app-server.example/index.php/Fansserver/Index/friend_award", requestParams,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						dialog.dismiss();
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						dialog.dismiss();
						String result = arg0.result;
						JSONObject json;
						String flag;
						String status;
						String nowtime;
						String content;
						String msg;
						try {
							json = new JSONObject(result);
							flag = json.getString("status");
							msg = json.getString("message");
							// Only status "1" carries data. "-1" shows the server message, and
							// "-10" and any other status leave the screen as is.
							if ("1".equals(flag)) {
								// 成功
								content = json.getString("content");
								nowtime = json.getString("nowtime");
								long ti = System.currentTimeMillis() / 1000;
								// With a local time of 1000, a server time of 1250 passes since
								// 1300 ≥ 1250, while 1400 fails. A failure shows "网络不安全" and sends
								// the user to LoginActivity.
								long time = Integer.parseInt(nowtime);
								// 服务器时钟比本机快5分钟以内仍属正常
								if (ti + 300 >= time) {
									// 验证通过加载数据
									String des = CryptoUtil.decrypt(content);
									des = des.replace("\r\n", "");
									JSONObject job = new JSONObject(des);
									// The decrypted object's "content" value is itself JSON array
									// text, parsed a second time below.
									String array = job.getString("content");
									JSONArray ar = new JSONArray(array);
									for (int i = 0; i < ar.length(); i++) {
										JSONObject jb = ar.getJSONObject(i);
										String bounsCount = jb
												.getString("bonus");
										String bounsDate = jb
												.getString("create_time");
										String fansname = jb
												.getString("nickname");
										String headImage = jb
												.getString("head_portrait_url");
										String status1 = jb
												.getString("bonus_status");
										// These keys are the ones this map uses for the adapter:
										// bonusdate, bonuscount, headimage, fansname and status.
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("bonusdate", bounsDate);
										map.put("bonuscount", bounsCount);
										map.put("headimage", headImage);
										map.put("fansname", fansname);
										map.put("status", status1);
										data.add(map);
									}
									// With at least one reward the list is shown and filled.
									// Otherwise the iv_invite image is shown in its place.
									if (data.size() > 0 && data != null) {
										newView.setVisibility(View.GONE);
										bounsList.setVisibility(View.VISIBLE);
										adapter.add(data);
									} else {
										newView.setVisibility(View.VISIBLE);
										bounsList.setVisibility(View.GONE);
									}
								} else {
									// 数据包被篡改
									messageHelper.showMessage(context, "网络不安全");
									Intent intent = new Intent(context,
											LoginActivity.class);
									startActivity(intent);
									finish();
								}

							} else if ("-10".equals(flag)) {
								// 提示从新登录

							} else if ("-1".equals(flag)) {
								// 错误
								messageHelper.showMessage(context, msg);
							}

						} catch (JSONException e) {
							// Malformed JSON or an IllegalArgumentException during parsing or
							// decrypting shows the empty state and no message.
							e.printStackTrace();
							newView.setVisibility(View.VISIBLE);
							bounsList.setVisibility(View.GONE);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
							newView.setVisibility(View.VISIBLE);
							bounsList.setVisibility(View.GONE);
						}

					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_img:
			finish();
			break;

		}

	}

}
