/*
 * Confirms the match dialog: it closes the dialog, then sends the order for the service index
 * captured when this listener was created.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 匹配对话框"确定": 发送订单 */
class MatchConfirmClickListener implements View.OnClickListener {
    private final HomePageActivity home;
    private final int index;

    MatchConfirmClickListener(HomePageActivity home, int index) {
        this.home = home;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        home.matchDialog.dismiss();
        home.sendOrder(index);
    }
}
