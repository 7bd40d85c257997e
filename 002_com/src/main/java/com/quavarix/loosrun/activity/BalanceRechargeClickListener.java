/*
 * Opens BalanceRecharge with isPaying set to the string "no", not a boolean, so the screen that
 * reads it must compare the text.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

/** 充值 */
class BalanceRechargeClickListener implements View.OnClickListener {
    private final BalanceActivity balance;

    BalanceRechargeClickListener(BalanceActivity balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        balance.startActivity(new Intent(balance, BalanceRecharge.class).putExtra("isPaying", "no"));
    }
}
