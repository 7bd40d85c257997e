/*
 * Opens Aboutwallet, whose help list BalanceTipCallback fills.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

/** 钱包标题栏的问号: 关于钱包 */
class BalanceQuestionClickListener implements View.OnClickListener {
    private final BalanceActivity balance;

    BalanceQuestionClickListener(BalanceActivity balance) {
        this.balance = balance;
    }

    @Override
    public void onClick(View v) {
        balance.startActivity(new Intent(balance, Aboutwallet.class));
    }
}
