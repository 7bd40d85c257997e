/*
 * Finishes the activity it was built with, as the title-bar back action.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.view.View;

/** 标题栏返回键: 关闭当前界面 */
class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    /** ConversationActivity, OrderDetailsActivity */
    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
