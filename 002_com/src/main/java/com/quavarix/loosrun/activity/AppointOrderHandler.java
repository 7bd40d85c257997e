/*
 * Any message, whatever its what, makes AppointOrderActivity reload through onRefresh.
 */
package com.quavarix.loosrun.activity;

import android.os.Handler;
import android.os.Message;

/** 刷新预约订单列表 */
class AppointOrderHandler extends Handler {
    private final AppointOrderActivity activity;

    AppointOrderHandler(AppointOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.onRefresh();
    }
}
