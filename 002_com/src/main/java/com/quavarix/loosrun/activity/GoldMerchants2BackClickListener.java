/*
 * Back button for GoldMerchants2: finishes the activity, returning to the screen that started it.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 返回 */
class GoldMerchants2BackClickListener implements View.OnClickListener {
    private final GoldMerchants2 activity;

    GoldMerchants2BackClickListener(GoldMerchants2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
