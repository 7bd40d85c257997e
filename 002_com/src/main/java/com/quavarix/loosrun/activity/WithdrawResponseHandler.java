/*
 * Handles the withdraw-submit reply. Status "1" shows the success dialog; otherwise the server's
 * message is shown and the form is checked again.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** tixian: 成功时弹出提现申请成功 */
class WithdrawResponseHandler extends HttpPoster.Callback {
    private final WithdrawDeposit withdraw;

    WithdrawResponseHandler(WithdrawDeposit withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                withdraw.showSuccessDialog();
            } else {
                withdraw.loadingDialog.showMessage(withdraw, obj.getString("message"));
                // checkInput makes next clickable again if the form is still valid, since
                // WithdrawClickListener disabled it before submitting.
                WithdrawMoneyWatcher.checkInput(withdraw);
            }
        } catch (JSONException e) {
            // No checkInput call on this path, so next keeps its disabled state until the text
            // changes.
            withdraw.loadingDialog.showMessage(withdraw, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        withdraw.loadingDialog.showMessage(withdraw, msg);
        WithdrawMoneyWatcher.checkInput(withdraw);
    }
}
