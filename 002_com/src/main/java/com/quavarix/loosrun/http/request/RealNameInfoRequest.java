/*
 * Posts a single fans_id form field to the base address plus the action given at construction,
 * then passes the raw reply string and the request code to the listener. setUserId must run before
 * send(). The Handler is built on the main looper for DataUtil to deliver through, and reply() is
 * shared with the subclass so both requests report the same way.
 */
package com.quavarix.loosrun.http.request;

import android.os.Handler;
import android.os.Looper;

import com.quavarix.loosrun.http.code.RequestCode;
import com.quavarix.loosrun.listener.ResponseListener;
import com.quavarix.loosrun.network.DataUtil;
import com.quavarix.loosrun.network.OndataListen;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 查询实名认证信息 (POST fans_id), 结果在主线程交给监听者
 */
public class RealNameInfoRequest {
	static final String BASE_URL = "http://www.app-server.example/index.php/Fansserver/Index/";

	final String action;
	final ResponseListener listener;
	final RequestCode requestCode;
	/**
	 * Not final because it is set after construction; send here and in the subclass pass whatever
	 * it holds, null included.
	 */
	String userId;

	public RealNameInfoRequest(String action, ResponseListener listener, RequestCode requestCode) {
		this.action = action;
		this.listener = listener;
		this.requestCode = requestCode;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void send() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("fans_id", userId));
		DataUtil.loadData(new Handler(Looper.getMainLooper()), params, BASE_URL + action, reply());
	}

	OndataListen reply() {
		return new OndataListen() {
			@Override
			public void onCompleted(String json) {
				listener.onResponse(json, requestCode);
			}
		};
	}
}
