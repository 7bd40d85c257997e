/*
 * Touching this view closes the photo popup if it is showing; returning true consumes the event
 * either way, so touches never reach views below.
 */
package com.quavarix.loosrun.activity;

import android.view.MotionEvent;
import android.view.View;

/** 点击选择照片弹窗的空白处关闭弹窗 */
class PopupTouchListener implements View.OnTouchListener {
    private final RealNameAuthenticationAcitvity activity;

    PopupTouchListener(RealNameAuthenticationAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
        return true;
    }
}
