/*
 * On a tap, stores the row's order_id and orderrobid in the session and opens AppointSucActivity
 * with voiceret and time, marked as coming from appointorderactivity.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/** 点击预约订单: 记下订单, 打开预约详情 */
class AppointOrderItemClickListener implements AdapterView.OnItemClickListener {
    private final AppointOrderActivity activity;

    AppointOrderItemClickListener(AppointOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        @SuppressWarnings("unchecked")
        HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);
        activity.session.setOrderId(item.get("order_id"));
        activity.session.setOrderRobId(item.get("orderrobid"));
        Intent intent = new Intent(activity, AppointSucActivity.class);
        // The text is voiceret, a space, then time. A missing key reads as null and is written as
        // "null", so voiceret "A" with no time gives "A null".
        intent.putExtra("voiceret", item.get("voiceret") + " " + item.get("time"));
        intent.putExtra("isFrom", "appointorderactivity");
        activity.startActivity(intent);
    }
}
