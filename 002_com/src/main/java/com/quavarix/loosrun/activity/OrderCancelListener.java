/*
 * Cancel button of the order-confirmation dialog: it only closes the dialog and sends no request.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 取消下单 */
class OrderCancelListener implements View.OnClickListener {
    private final NearbySouSouActivity activity;

    OrderCancelListener(NearbySouSouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.orderDialog.dismiss();
    }
}
