/*
 * Shows the money_balance figure in balanceTextView and stores the same string in userSession.
 * When rt is not "1" it shows the server's error, and on any failure the text view keeps its
 * previous value.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** money_balance: 我的余额 */
class BalanceMoneyCallback extends RequestCallBack<String> {
    private final BalanceActivity balance;

    BalanceMoneyCallback(BalanceActivity balance) {
        this.balance = balance;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if ("1".equals(obj.getString("rt"))) {
                String money = obj.getJSONObject("data").getString("balance");
                balance.balanceTextView.setText(money);
                // The balance is stored as the text the server sent, with no number parsing.
                balance.userSession.setBalance(money);
            } else {
                balance.toastHelper.showMessage(balance, obj.getString("error"));
            }
        } catch (JSONException e) {
            balance.toastHelper.showMessage(balance, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        balance.toastHelper.showMessage(balance, "请检查网络");
    }
}
