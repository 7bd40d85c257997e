/*
 * OK button of WithdrawDeposit's tip dialog: it dismisses tipDialog first, then finishes
 * WithdrawDeposit.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 提现成功对话框的确定: 关闭并返回 */
class DialogOkListener implements View.OnClickListener {
    private final WithdrawDeposit withdraw;

    DialogOkListener(WithdrawDeposit withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onClick(View v) {
        withdraw.tipDialog.dismiss();
        withdraw.finish();
    }
}
