/*
 * Negative button of AppointSucActivity's cancel dialog. It only dismisses cancelDialog, so no
 * cancel is started.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** "取消预约订单？"取消 */
class DismissCancelListener implements View.OnClickListener {
    private final AppointSucActivity activity;

    DismissCancelListener(AppointSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelDialog.dismiss();
    }
}
