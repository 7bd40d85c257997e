/*
 * On gaining focus, strips every "元" from the amount field, so a preset "20元" becomes "20" for
 * editing; losing focus changes nothing.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 点进金额框时自填金额: 去掉"元" */
class AmountFocusChangeListener implements View.OnFocusChangeListener {
    private final BalanceRecharge recharge;

    AmountFocusChangeListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String text = recharge.amountEdit.getText().toString();
        if (hasFocus && text.endsWith("元")) {
            recharge.amountEdit.setText(text.replace("元", ""));
        }
    }
}
