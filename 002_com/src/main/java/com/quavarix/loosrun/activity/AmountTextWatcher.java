/*
 * Keeps recharge.money in step with the amount field after every edit by dropping "元" and
 * surrounding spaces and then parsing the rest: "20元" gives 20.0.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** 充值金额: "20元"或自填的数字 */
class AmountTextWatcher implements TextWatcher {
    private final BalanceRecharge recharge;

    AmountTextWatcher(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            recharge.money = Double.parseDouble(s.toString().replace("元", "").trim());
        } catch (NumberFormatException e) {
            // An empty field, a lone "元" or text such as "1,000" does not parse, and the amount
            // becomes 0.
            recharge.money = 0;
        }
    }
}
