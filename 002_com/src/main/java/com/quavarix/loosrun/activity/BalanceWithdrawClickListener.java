/*
 * Click handler on the balance screen that starts WithdrawDeposit and passes it the balance under
 * the "format" extra, taken as the raw text the balance label currently shows.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

/** 提现: 可提现金额为当前余额 */
class BalanceWithdrawClickListener implements View.OnClickListener {
    private final BalanceActivity balance;

    BalanceWithdrawClickListener(BalanceActivity balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        balance.startActivity(new Intent(balance, WithdrawDeposit.class)
                .putExtra("format", balance.balanceTextView.getText().toString()));
    }
}
