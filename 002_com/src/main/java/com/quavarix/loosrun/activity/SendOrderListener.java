/*
 * Handles a send-order reply on the home screen by showing the message. On status "1" it writes
 * the ordered item's name and the message into the running banner, shows the moving layout and
 * then calls checkRobOrder.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** send_order: 显示服务器的答复, 下单成功后显示悬浮框和订单数 */
class SendOrderListener extends HttpPoster.Callback {
    private final HomePageActivity home;
    /**
     * Position in home.orderList of the item the order was sent for, fixed when this callback is
     * created.
     */
    private final int index;

    SendOrderListener(HomePageActivity home, int index) {
        this.home = home;
        this.index = index;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            home.toaster.showMessage(home, obj.getString("message"));
            if ("1".equals(obj.getString("status"))) {
                // The index is read only when the reply arrives, so orderList must still hold that
                // item at that position. For example, item name "A" and message "B" produce "A：B".
                home.runningView.setText(home.orderList.get(index).getName() + "：" + obj.getString("message"));
                home.showMoveLayout();
                home.checkRobOrder();
            }
        } catch (JSONException e) {
            home.toaster.showMessage(home, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        home.toaster.showMessage(home, msg);
    }
}
