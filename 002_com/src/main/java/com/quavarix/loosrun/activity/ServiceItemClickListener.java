/*
 * Marks the tapped service as selected in the adapter, redraws the list, then requests nearby
 * drivers for that position.
 */
package com.quavarix.loosrun.activity;

import android.view.View;
import android.widget.AdapterView;

/** 选择服务: 高亮并加载该服务附近的嗖嗖 */
class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    private final NearbySouSouActivity activity;

    ServiceItemClickListener(NearbySouSouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.serviceAdapter.setSelectedPosition(position);
        // The adapter is notified so the selection state is redrawn before the request starts.
        activity.serviceAdapter.notifyDataSetChanged();
        activity.requestNearbyDrivers(position);
    }
}
