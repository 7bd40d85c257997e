/*
 * Runs a blocking HTTP call on a fresh thread for each request. It then posts the response string
 * to the given Handler, so the OndataListen callback runs on that handler's thread rather than the
 * worker.
 */
package com.quavarix.loosrun.network;

import android.os.Handler;

import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class DataUtil {
	public static void loadData(final Handler handler,
			final List<BasicNameValuePair> param, final String url,
			final OndataListen ondataListen) {
		// 在子线程中运行post请求,结果回到handler所在线程
		new Thread(new Runnable() {
			public void run() {
				// post swallows its I/O exceptions and returns null, so onCompleted can receive
				// null.
				final String result = HttpTools.post(url, param);
				// Posting rather than calling directly keeps onCompleted off the worker thread,
				// where touching views is not allowed.
				handler.post(new Runnable() {
					@Override
					public void run() {
						ondataListen.onCompleted(result);
					}
				});
			}
		}).start();// 启动线程

	}

	/**
	 * Same pattern, but for a multipart upload through postMultipart. The result is null on any
	 * failure.
	 */
	public static void loadImage(final Handler handler,
			final HashMap<String, String> parms, final String url,
			final List<String> list, final String newName,
			final OndataListen ondataListen) {
		// 在子线程中上传文件,结果回到handler所在线程
		new Thread(new Runnable() {
			public void run() {
				final String result = HttpTools.postMultipart(url, parms,
						list, newName);
				handler.post(new Runnable() {
					@Override
					public void run() {
						ondataListen.onCompleted(result);
					}
				});
			}
		}).start();// 启动线程
	}
}
