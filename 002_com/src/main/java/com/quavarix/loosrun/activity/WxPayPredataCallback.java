/*
 * Handles the pay-data reply on the payment-wait screen. On status "1" it records a pay result,
 * sends the request built by WxPayDataCallback.payReq and schedules polling. Otherwise it shows
 * the server's message.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** wxpay_android_predata: 调起微信支付, 之后每3秒查看支付结果 */
class WxPayPredataCallback extends HttpPoster.Callback {
    private final PaywaitActivity paywait;

    WxPayPredataCallback(PaywaitActivity paywait) {
        this.paywait = paywait;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                paywait.dialogHelper.showMessage(paywait, obj.getString("message"));
                return;
            }
            // The pay result is stored before the request is built and sent, so it is already set
            // even if payReq throws or sending fails.
            paywait.userSession.setPayResult("1");
            paywait.paying = paywait.wxApi.sendReq(WxPayDataCallback.payReq(obj.getJSONObject("content")));
            // Polling is scheduled whatever sendReq returned, so it also starts when paying is
            // false.
            paywait.schedulePoll();
        } catch (JSONException e) {
            paywait.dialogHelper.showMessage(paywait, "网络错误");
        }
    }
}
