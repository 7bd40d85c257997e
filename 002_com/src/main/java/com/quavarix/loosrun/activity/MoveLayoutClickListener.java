/*
 * Opens the home screen's order-start dialog when the floating box is tapped rather than dragged.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 悬浮框点击: 提示订单正在进行 */
class MoveLayoutClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    MoveLayoutClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.showOrderStartDialog();
    }
}
