/*
 * Closes the home screen's match dialog without sending anything. Only the confirm listener sends
 * the order.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 匹配对话框"取消" */
class MatchCancelClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    MatchCancelClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.matchDialog.dismiss();
    }
}
