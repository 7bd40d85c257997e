/*
 * Loads the driver and amount for the prepayment screen, and stores amount, real and in_flow_sn on
 * the activity for the payment step. The confirm button gets its click listener only here, so it
 * stays inactive until this reply succeeds.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_prepay_info: 订单的嗖嗖, 预付金额; 之后可确认支付 */
class PrepayInfoCallback extends HttpPoster.Callback {
    private final PaywaitActivity paywait;

    PrepayInfoCallback(PaywaitActivity paywait) {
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
            paywait.driverNameView.setText(content.getString("driver_name"));
            // The phone number is kept in the view's tag; PaywaitClickListener reads it to dial.
            paywait.driverNameView.setTag(content.getString("phone"));
            paywait.ratingBar.setRating((float) content.getDouble("score"));
            paywait.orderNumView.setText(content.getString("order_sn"));
            // amount is kept as a double and also shown from the reply's own text, so the screen
            // shows the server's formatting, e.g. "12.50" rather than 12.5.
            paywait.amount = content.getDouble("amount");
            paywait.realAmount = content.getString("real");
            paywait.inFlowSn = content.getString("in_flow_sn");
            paywait.moneyNumView.setText(content.getString("amount"));
            paywait.ePayTv.setText("微信支付" + content.getString("amount") + "元");
            paywait.truePayWaitBtn.setOnClickListener(paywait.clickListener);
        } catch (JSONException e) {
            paywait.dialogHelper.showMessage(paywait, "网络错误");
        }
    }
}
