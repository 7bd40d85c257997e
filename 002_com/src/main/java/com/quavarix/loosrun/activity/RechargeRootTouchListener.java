/*
 * Hides the recharge screen's soft keyboard whenever its root view is touched, using the amount
 * field's window token to reach the input method.
 */
package com.quavarix.loosrun.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** 点空白处收起键盘 */
class RechargeRootTouchListener implements View.OnTouchListener {
    private final BalanceRecharge recharge;

    RechargeRootTouchListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) recharge.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(recharge.amountEdit.getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
