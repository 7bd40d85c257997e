/*
 * Confirm button of the order dialog: it closes the dialog and starts the in-progress-order check
 * for the chosen position, so the order itself is only sent from that check's callback.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 下单确认: 先查是否有进行中的订单 */
class OrderConfirmListener implements View.OnClickListener {
    private final NearbySouSouActivity activity;
    private final int position;

    OrderConfirmListener(NearbySouSouActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.orderDialog.dismiss();
        activity.checkOrderInProgress(position);
    }
}
