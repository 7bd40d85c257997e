/*
 * Back button on the recharge screen; it finishes the activity without any confirmation.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 返回 */
class RechargeBackClickListener implements View.OnClickListener {
    private final BalanceRecharge recharge;

    RechargeBackClickListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onClick(View v) {
        recharge.finish();
    }
}
