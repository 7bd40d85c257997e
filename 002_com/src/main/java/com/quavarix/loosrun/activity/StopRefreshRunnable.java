/*
 * Stops the pull-to-refresh state of the appoint-order list; as a Runnable it can be posted to run
 * later on a handler or view.
 */
package com.quavarix.loosrun.activity;

/** 结束列表的下拉刷新 */
class StopRefreshRunnable implements Runnable {
    private final AppointOrderActivity activity;

    StopRefreshRunnable(AppointOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.stopRefresh();
    }
}
