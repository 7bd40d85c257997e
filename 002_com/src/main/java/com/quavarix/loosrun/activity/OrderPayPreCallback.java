/*
 * Records the prepayment on the order. With status "1" it shows the text the pay screen prepared
 * in payResultMsg and closes that screen. Otherwise it shows the server's message and the screen
 * stays open for another try.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** order_paypre: 预付款记入订单, 完成后关闭 */
class OrderPayPreCallback extends HttpPoster.Callback {
    private final PaywaitActivity paywait;

    OrderPayPreCallback(PaywaitActivity paywait) {
        this.paywait = paywait;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                paywait.dialogHelper.showMessage(paywait, paywait.payResultMsg);
                paywait.finish();
            } else {
                paywait.dialogHelper.showMessage(paywait, obj.getString("message"));
            }
        } catch (JSONException e) {
            paywait.dialogHelper.showMessage(paywait, "网络错误");
        }
    }
}
