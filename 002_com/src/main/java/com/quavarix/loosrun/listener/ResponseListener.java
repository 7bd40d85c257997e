package com.quavarix.loosrun.listener;

import com.quavarix.loosrun.http.code.RequestCode;

/**
 * 请求返回的监听; 网络失败时 response 为 null
 */
public interface ResponseListener {
	void onResponse(String response, RequestCode requestCode);
}
