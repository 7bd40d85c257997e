/*
 * Starts the WeChat payment flow for the recharge screen by requesting a prepay id for the amount
 * held in recharge.money when clicked.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 微信支付 */
class WeixinPayClickListener implements View.OnClickListener {
    private final BalanceRecharge recharge;

    WeixinPayClickListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onClick(View v) {
        recharge.requestWxPrepayId(recharge.money);
    }
}
