/*
 * When a suggestion is tapped, stores its text as the activity's searchText and requests that
 * address.
 */
package com.quavarix.loosrun.activity;

import android.view.View;
import android.widget.AdapterView;

/** 选中一条建议地址: 填入并查询该地址 */
class AddressItemClickListener implements AdapterView.OnItemClickListener {
    private final SearchActivity activity;

    AddressItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes suggestAdapter directly, so the list must be backed by that adapter.
        activity.searchText = activity.suggestAdapter.getItem(position);
        activity.requestAddress(activity.searchText);
    }
}
