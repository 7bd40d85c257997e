/*
 * Confirm button of AppointSucActivity's cancel dialog: it dismisses cancelDialog first, then
 * calls cancelAppoint.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** "取消预约订单？"确定 */
class ConfirmCancelListener implements View.OnClickListener {
    private final AppointSucActivity activity;

    ConfirmCancelListener(AppointSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelDialog.dismiss();
        activity.cancelAppoint();
    }
}
