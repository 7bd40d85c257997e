/*
 * Submits real-name data as a multipart upload: fans_id from the parent's userId, id_card and
 * id_name as text fields, and one image path sent under the field name idcard, to the same base
 * address plus action. It reuses the parent's reply(), so the listener gets the reply with the
 * request code. All four setters should be called before send().
 */
package com.quavarix.loosrun.http.request;

import android.os.Handler;
import android.os.Looper;

import com.quavarix.loosrun.http.code.RequestCode;
import com.quavarix.loosrun.listener.ResponseListener;
import com.quavarix.loosrun.network.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提交实名认证: 姓名、身份证号和身份证照片 (multipart), 结果在主线程交给监听者
 */
public class RealNameRequest extends RealNameInfoRequest {
	private String idCard;
	private String name;
	private String imagePath;

	public RealNameRequest(String action, ResponseListener listener, RequestCode requestCode) {
		super(action, listener, requestCode);
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	@Override
	public void send() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("fans_id", userId);
		params.put("id_card", idCard);
		params.put("id_name", name);
		List<String> images = new ArrayList<String>();
		// The list holds exactly one path, even when imagePath was never set and is null.
		images.add(imagePath);
		DataUtil.loadImage(new Handler(Looper.getMainLooper()), params, BASE_URL + action, images, "idcard", reply());
	}
}
