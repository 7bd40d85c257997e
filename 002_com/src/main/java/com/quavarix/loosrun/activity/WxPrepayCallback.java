/*
 * First step of a recharge: the reply to creating a recharge record carries a flow serial number.
 * The serial is stored on the screen before the pay data is requested for the same amount. Errors
 * dismiss the loading dialog and show a message.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** fans_recharge_addAndroid: 充值单号, 再请求微信预支付 */
class WxPrepayCallback extends HttpPoster.Callback {
    private final BalanceRecharge recharge;
    /**
     * Amount given when this callback was created, passed unchanged to requestWxPayData.
     */
    private final double money;

    WxPrepayCallback(BalanceRecharge recharge, double money) {
        this.recharge = recharge;
        this.money = money;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                // The serial is stored first, so it is already in place when requestWxPayData
                // runs.
                recharge.inFlowSn = obj.getJSONObject("content").getString("in_flow_sn");
                recharge.requestWxPayData(money);
            } else {
                // On success the dialog is left open for the next request; only the error paths
                // here dismiss it.
                recharge.loadingDialog.dismiss();
                recharge.toastHelper.showToast(recharge, obj.getString("message"));
            }
        } catch (JSONException e) {
            recharge.loadingDialog.dismiss();
            recharge.toastHelper.showToast(recharge, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        recharge.loadingDialog.dismiss();
        recharge.toastHelper.showToast(recharge, msg);
    }
}
