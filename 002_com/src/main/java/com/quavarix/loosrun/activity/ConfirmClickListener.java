/*
 * Confirm key on the real-name-authentication screen. The dialog it dismisses is the activity's
 * loadingDialog field, and the activity then finishes.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 实名认证"已提交"对话框的确认键: 关闭对话框并返回 */
class ConfirmClickListener implements View.OnClickListener {
    private final RealNameAuthenticationAcitvity activity;

    ConfirmClickListener(RealNameAuthenticationAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog.dismiss();
        activity.finish();
    }
}
