/*
 * Starts BalanceRecharge's Alipay path with recharge.money, the amount that AmountTextWatcher
 * keeps in step with the amount field.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 支付宝支付 */
class AlipayClickListener implements View.OnClickListener {
    private final BalanceRecharge recharge;

    AlipayClickListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onClick(View v) {
        BalanceRecharge.access$3900(recharge, recharge.money);
    }
}
