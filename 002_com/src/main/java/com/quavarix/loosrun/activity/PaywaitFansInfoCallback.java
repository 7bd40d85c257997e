/*
 * Fills the payer side of the prepayment screen. It stores the nickname, shows the mobile number
 * as the account, and wraps the balance in a sentence: account_price 20.5 shows as 余额20.5元.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_fans_info: 付款账户和余额 */
class PaywaitFansInfoCallback extends HttpPoster.Callback {
    private final PaywaitActivity paywait;

    PaywaitFansInfoCallback(PaywaitActivity paywait) {
        this.paywait = paywait;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // A status other than "1" is ignored silently; only parse errors show the
            // network-error message.
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                paywait.username = content.getString("nickname");
                paywait.accountView.setText(content.getString("mobile"));
                paywait.ePayView.setText("余额" + content.getString("account_price") + "元");
            }
        } catch (JSONException e) {
            paywait.dialogHelper.showMessage(paywait, "网络错误");
        }
    }
}
