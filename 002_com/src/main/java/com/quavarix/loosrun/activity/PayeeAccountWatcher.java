/*
 * Runs the withdrawal form's shared WithdrawMoneyWatcher.checkInput after each edit to the payee
 * name, so this field and the others are checked by the same rule.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** 收款人姓名: 三项都填了才可点下一步 */
class PayeeAccountWatcher implements TextWatcher {
    private final WithdrawDeposit withdraw;

    PayeeAccountWatcher(WithdrawDeposit withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        WithdrawMoneyWatcher.checkInput(withdraw);
    }
}
