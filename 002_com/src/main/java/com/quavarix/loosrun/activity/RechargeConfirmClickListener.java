/*
 * Opens the payment-method popup only when the entered amount is above zero; zero or a negative
 * amount shows a prompt to enter an amount.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 确认充值: 金额大于0时选择支付方式 */
class RechargeConfirmClickListener implements View.OnClickListener {
    private final BalanceRecharge recharge;

    RechargeConfirmClickListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onClick(View v) {
        if (recharge.money > 0) {
            recharge.showPayPopup();
        } else {
            recharge.toastHelper.showToast(recharge, "请输入充值金额");
        }
    }
}
