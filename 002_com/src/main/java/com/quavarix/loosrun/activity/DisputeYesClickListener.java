/*
 * Positive choice in CostDetailActivity's dispute popup: it closes popupWindow first, then calls
 * submitDispute on the activity.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 费用异议弹窗"是": 关闭弹窗并提交异议 */
class DisputeYesClickListener implements View.OnClickListener {
    private final CostDetailActivity activity;

    DisputeYesClickListener(CostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.submitDispute();
    }
}
