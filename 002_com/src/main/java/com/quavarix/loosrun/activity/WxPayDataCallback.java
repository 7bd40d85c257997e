package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/** wxpay_Android_predata: 调起微信支付, 回到本页时读取结果 */
class WxPayDataCallback extends HttpPoster.Callback {
    private final BalanceRecharge recharge;

    WxPayDataCallback(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onSuccess(String result) {
        recharge.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                PayReq req = new PayReq();
                req.appId = content.getString("app_id");
                req.partnerId = content.getString("partner_id");
                req.prepayId = content.getString("prepay_id");
                req.nonceStr = content.getString("nonce_str");
                req.timeStamp = content.getString("timestamp");
                req.packageValue = content.getString("package_value");
                req.sign = content.getString("sign");
                recharge.isPaying = recharge.wxApi.sendReq(req);
            } else {
                recharge.toastHelper.showToast(recharge, obj.getString("message"));
            }
        } catch (JSONException e) {
            recharge.toastHelper.showToast(recharge, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        recharge.loadingDialog.dismiss();
        recharge.toastHelper.showToast(recharge, msg);
    }
}
