/*
 * Close button of the in-progress-order alert on NearbySouSouActivity. It only dismisses
 * alertDialog and leaves the screen open.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 订单进行中提示框: 关闭 */
class DialogClickListener implements View.OnClickListener {
    private final NearbySouSouActivity activity;

    DialogClickListener(NearbySouSouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
