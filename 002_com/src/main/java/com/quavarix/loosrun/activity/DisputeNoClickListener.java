/*
 * Negative choice in CostDetailActivity's dispute popup: it closes popupWindow and submits
 * nothing.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 费用异议弹窗"否": 关闭弹窗 */
class DisputeNoClickListener implements View.OnClickListener {
    private final CostDetailActivity activity;

    DisputeNoClickListener(CostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
