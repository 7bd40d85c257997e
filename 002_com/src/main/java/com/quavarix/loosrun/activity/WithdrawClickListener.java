/*
 * Dispatches the withdraw screen's clicks by view id. Back closes the screen and the right-hand
 * text opens the withdrawal record screen. The next view checks the balance and the amount before
 * submitting.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

import com.quavarix.loosrun.R;

/** 提现: 返回, 提现记录, 下一步(检查后提交) */
class WithdrawClickListener implements View.OnClickListener {
    private final WithdrawDeposit withdraw;

    WithdrawClickListener(WithdrawDeposit withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                withdraw.finish();
                break;
            case R.id.tv_right:
                withdraw.startActivity(new Intent(withdraw, WithdrawDepositSencond.class));
                break;
            case R.id.next_account_view:
                // checkInput turns clickability off while the form is incomplete, and a submit
                // turns it off too, so this guard drops such clicks.
                if (!v.isClickable()) {
                    break;
                }
                // A balance of 1 or less is refused. For example, amount "1.00" gets the
                // unsupported-balance message, while "1.01" passes on to the amount check.
                if (Double.parseDouble(withdraw.amount) <= 1) {
                    withdraw.loadingDialog.showMessage(withdraw, "当前余额不支持提现");
                } else if (Double.parseDouble(withdraw.withAccountEdit.getText().toString().trim()) <= 0) {
                    withdraw.loadingDialog.showMessage(withdraw, "请输入提现金额");
                } else {
                    // Clicks are disabled before submitting so a second tap cannot send the
                    // request twice. WithdrawResponseHandler calls checkInput on refusal or
                    // failure, which enables the button again.
                    v.setClickable(false);
                    withdraw.submitWithdraw();
                }
                break;
            default:
                break;
        }
    }
}
