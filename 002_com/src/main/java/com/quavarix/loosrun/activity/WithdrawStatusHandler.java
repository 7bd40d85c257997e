/*
 * Handles the withdrawal-eligibility reply. Status "1" submits the withdrawal right away, and any
 * other status shows the server's reason.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** is_withdrawals: 可以提现时提交, 否则提示原因 */
class WithdrawStatusHandler extends HttpPoster.Callback {
    private final WithdrawDeposit withdraw;

    WithdrawStatusHandler(WithdrawDeposit withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                withdraw.submitWithdraw();
            } else {
                // This class defines no onFailure, so a transport failure gets whatever
                // HttpPoster.Callback does by default.
                withdraw.loadingDialog.showMessage(withdraw, obj.getString("message"));
            }
        } catch (JSONException e) {
            withdraw.loadingDialog.showMessage(withdraw, "网络错误");
        }
    }
}
