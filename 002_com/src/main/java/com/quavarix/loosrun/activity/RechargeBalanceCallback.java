/*
 * Gets the current balance for the recharge screen. With rt "1" the balance text from data is
 * saved to the user session and shown; otherwise the server's error is shown in a toast. The
 * session write is what PayPrticularsActivity later reads for its balance sentence.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** money_balance: 充值页的当前余额 */
class RechargeBalanceCallback extends RequestCallBack<String> {
    private final BalanceRecharge recharge;

    RechargeBalanceCallback(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        recharge.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(info.result);
            if ("1".equals(obj.getString("rt"))) {
                String money = obj.getJSONObject("data").getString("balance");
                // Stored as text, exactly as received, with no numeric parsing.
                recharge.userSession.setBalance(money);
                recharge.rechargeNumText.setText(money);
            } else {
                recharge.toastHelper.showToast(recharge, obj.getString("error"));
            }
        } catch (JSONException e) {
            recharge.toastHelper.showToast(recharge, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        recharge.loadingDialog.dismiss();
        recharge.toastHelper.showToast(recharge, "请检查网络");
    }
}
