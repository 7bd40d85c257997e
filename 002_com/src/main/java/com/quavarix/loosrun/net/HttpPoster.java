/*
 * Sends a form POST through DataUtil and turns its single completion call into success or failure.
 * A null reply becomes onFailure with an IOException naming the URL and a network hint; any other
 * reply goes to onSuccess. Callback's methods do nothing by default, so callers override only what
 * they need.
 */
package com.quavarix.loosrun.net;

import android.os.Handler;

import com.quavarix.loosrun.network.DataUtil;
import com.quavarix.loosrun.network.OndataListen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 表单POST请求, 结果回到handler所在线程
 */
public class HttpPoster {

	public static class Callback {
		public void onSuccess(String result) {
		}

		public void onFailure(Throwable error, String msg) {
		}
	}

	public static void post(Handler handler, List<? extends NameValuePair> params, final String url,
			final Callback callback) {
		// Copies each pair into a BasicNameValuePair list, the form every loadData call in this
		// code passes, keeping names and values.
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		for (NameValuePair pair : params) {
			pairs.add(new BasicNameValuePair(pair.getName(), pair.getValue()));
		}
		DataUtil.loadData(handler, pairs, url, new OndataListen() {
			@Override
			public void onCompleted(String json) {
				if (json == null) {
					callback.onFailure(new IOException("no reply: " + url), "请检查网络");
				} else {
					callback.onSuccess(json);
				}
			}
		});
	}
}
