/*
 * Closes the recharge payment popup when a touch is released; returning true consumes every touch
 * event, including down and move, so nothing under the touched view receives them.
 */
package com.quavarix.loosrun.activity;

import android.view.MotionEvent;
import android.view.View;

/** 点支付方式弹窗外的地方关闭弹窗 */
class PayPopupTouchListener implements View.OnTouchListener {
    private final BalanceRecharge recharge;

    PayPopupTouchListener(BalanceRecharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            recharge.payPopup.dismiss();
        }
        return true;
    }
}
