/*
 * Receives the payment result intent, passes it to the WeChat API handler and finishes at once.
 * The response's error code is stored as a string in the user session for the paying screen to
 * read later.
 */
package com.quavarix.loosrun.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.quavarix.loosrun.data.UserSession;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果: 记下结果码("0"成功, "-1"失败, "-2"取消), 由发起支付的界面在 onResume 时读取
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// errCode is stored without mapping, e.g. 0 becomes "0".
		UserSession.getInstance(this).setPayResult(String.valueOf(resp.errCode));
	}
}
