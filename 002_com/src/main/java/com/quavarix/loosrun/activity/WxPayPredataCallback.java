package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;
import com.tencent.mm.sdk.modelpay.PayReq;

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
            JSONObject content = obj.getJSONObject("content");
            PayReq req = new PayReq();
            req.appId = content.getString("app_id");
            req.partnerId = content.getString("partner_id");
            req.prepayId = content.getString("prepay_id");
            req.nonceStr = content.getString("nonce_str");
            req.timeStamp = content.getString("timestamp");
            req.packageValue = content.getString("package_value");
            req.sign = content.getString("sign");
            paywait.userSession.setPayResult("1");
            paywait.paying = paywait.wxApi.sendReq(req);
            paywait.schedulePoll();
        } catch (JSONException e) {
            paywait.dialogHelper.showMessage(paywait, "网络错误");
        }
    }
}
