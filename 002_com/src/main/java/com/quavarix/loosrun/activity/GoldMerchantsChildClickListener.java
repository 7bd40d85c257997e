/*
 * Opens the phone dialer for the merchant tapped in the GoldMerchants list. It looks the merchant
 * up as childMerchantList[groupPosition][childPosition], the same nesting GoldMerchantsCallback
 * builds.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import com.quavarix.loosrun.data.Merchant;

/** 点击商家: 拨打商家电话 */
class GoldMerchantsChildClickListener implements ExpandableListView.OnChildClickListener {
    private final GoldMerchants activity;

    GoldMerchantsChildClickListener(GoldMerchants activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Merchant merchant = activity.childMerchantList.get(groupPosition).get(childPosition);
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchant.getPhone())));
        // Returning true tells the list that the click is consumed.
        return true;
    }
}
