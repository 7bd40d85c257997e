/*
 * Records the complaint option the user tapped and refreshes the list so the adapter can mark it.
 */
package com.quavarix.loosrun.activity;

import android.view.View;
import android.widget.AdapterView;

/** 选中一个投诉条目 */
class ComplaintItemClickListener implements AdapterView.OnItemClickListener {
    private final ComplaintActivity activity;

    ComplaintItemClickListener(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes complaintItems directly. This matches because ComplaintTextCallback
        // builds the adapter on that same list.
        activity.selectedItem = activity.complaintItems.get(position);
        activity.selectedService = activity.selectedItem.getText();
        activity.complaintAdapter.setSelectedPosition(position);
        // Redraws the rows so the new selected position shows.
        activity.complaintAdapter.notifyDataSetChanged();
    }
}
