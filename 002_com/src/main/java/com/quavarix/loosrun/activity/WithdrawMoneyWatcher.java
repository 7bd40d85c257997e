/*
 * Re-checks the withdraw form after each text change. Next is enabled only when the pay account,
 * payee account and amount are all non-blank and the amount does not exceed the available balance;
 * otherwise a hint is shown.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** 提现金额: 三项都填了才可点下一步; 超出可提现金额时提示 */
class WithdrawMoneyWatcher implements TextWatcher {
    private final WithdrawDeposit withdraw;

    WithdrawMoneyWatcher(WithdrawDeposit withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * Static so WithdrawResponseHandler can restore the next button after a refused or failed
     * submit without a watcher instance.
     */
    static void checkInput(WithdrawDeposit withdraw) {
        String money = withdraw.withAccountEdit.getText().toString().trim();
        boolean filled = withdraw.payAccountEdit.getText().toString().trim().length() > 0
                && withdraw.payeeAccountEdit.getText().toString().trim().length() > 0 && money.length() > 0;
        boolean over = false;
        try {
            // For example, balance "50" and input "60" set over, which shows the hint and disables
            // next, while input "50" is allowed.
            over = money.length() > 0 && Double.parseDouble(money) > Double.parseDouble(withdraw.amount);
        } catch (NumberFormatException e) {
            // An unparseable amount or balance disables next without showing the hint.
            filled = false;
        }
        withdraw.accountHintView.setVisibility(over ? View.VISIBLE : View.GONE);
        withdraw.accountHintView.setText("输入金额超过可提现金额");
        withdraw.nextAccountView.setClickable(filled && !over);
        withdraw.nextAccountView.setFocusable(filled && !over);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        checkInput(withdraw);
    }
}
