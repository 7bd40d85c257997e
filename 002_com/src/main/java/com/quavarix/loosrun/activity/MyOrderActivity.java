package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.net.HttpPoster;
import com.quavarix.loosrun.util.CryptoUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单: 用户的订单列表(get_order_list)
 */
public class MyOrderActivity extends Activity {
	ListView orderList;
	TextView emptyText;
	MessageHelper messageHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		((TextView) findViewById(R.id.title_tv)).setText("我的订单");
		new BackButtonHelper(this).bind((android.widget.ImageView) findViewById(R.id.back_img));
		orderList = (ListView) findViewById(R.id.list);
		emptyText = (TextView) findViewById(R.id.empty);
		emptyText.setText("暂无订单");
		orderList.setEmptyView(emptyText);
		messageHelper = new MessageHelper(this);
		loadOrders();
	}

	private void loadOrders() {
		long nowtime = System.currentTimeMillis() / 1000L;
		JSONObject json = new JSONObject();
		try {
			json.put("fans_id", UserSession.getInstance(this).getFansId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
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
		HttpPoster.post(new Handler(), pairs, "http://www.app-server.example/index.php/Fansserver/Index/get_order_list",
				new HttpPoster.Callback() {
					@Override
					public void onSuccess(String result) {
						showOrders(result);
					}

					@Override
					public void onFailure(Throwable error, String msg) {
						messageHelper.showMessage(MyOrderActivity.this, msg);
					}
				});
	}

	private void showOrders(String result) {
		try {
			JSONObject obj = new JSONObject(result);
			if (!"1".equals(obj.getString("status"))) {
				messageHelper.showMessage(this, obj.getString("message"));
				return;
			}
			JSONArray content = obj.getJSONArray("content");
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			for (int i = 0; i < content.length(); i++) {
				JSONObject order = content.getJSONObject(i);
				Map<String, String> row = new HashMap<String, String>();
				row.put("service", order.getString("service"));
				row.put("detail", "订单号 " + order.getString("order_id") + "  " + order.getString("address"));
				rows.add(row);
			}
			orderList.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
					new String[] { "service", "detail" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		} catch (JSONException e) {
			messageHelper.showMessage(this, "网络错误");
		}
	}
}
