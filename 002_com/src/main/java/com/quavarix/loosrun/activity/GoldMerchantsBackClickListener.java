/*
 * Closes the merchants screen when the bound view is tapped, by finishing the activity passed in
 * at construction.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 返回 */
class GoldMerchantsBackClickListener implements View.OnClickListener {
    private final GoldMerchants activity;

    GoldMerchantsBackClickListener(GoldMerchants activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
