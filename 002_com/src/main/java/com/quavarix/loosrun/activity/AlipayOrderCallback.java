/*
 * Handles the zhifubao response. With status "1" it copies partner, seller_id, out_trade_no,
 * notify_url and the key from content into BalanceRecharge fields and then calls payWithAlipay.
 * Any other status shows the server message as a toast.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** zhifubao: 支付宝订单参数, 签名后付款 */
class AlipayOrderCallback extends HttpPoster.Callback {
    private final BalanceRecharge recharge;

    AlipayOrderCallback(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onSuccess(String result) {
        // The loading dialog is dismissed first, on every success path, including a body that
        // cannot be parsed.
        recharge.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                recharge.partnerId = content.getString("partner");
                recharge.sellerId = content.getString("seller_id");
                recharge.outTradeNo = content.getString("out_trade_no");
                recharge.notifyUrl = content.getString("notify_url");
                recharge.privateKey = content.getString("private_key");
                // Reached only after all five reads succeed. A missing key throws before this
                // point, which can leave some fields overwritten but starts no payment.
                recharge.payWithAlipay();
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
