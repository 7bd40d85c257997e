/*
 * Close button for the home page's order-in-progress alert; it only dismisses the alert dialog.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 订单进行中提示框的按钮: 关闭 */
class OrderDialogListener implements View.OnClickListener {
    private final HomePageActivity home;

    OrderDialogListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.alertDialog.dismiss();
    }
}
