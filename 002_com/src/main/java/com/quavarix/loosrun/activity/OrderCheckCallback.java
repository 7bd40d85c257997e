/*
 * Handles the in-progress-order check made before placing an order. After closing the waiting
 * dialog it does one of three things: show the server's message, show the order-in-progress
 * dialog, or place the order for the stored position.
 */
package com.quavarix.loosrun.activity;

import android.app.Dialog;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** is_order_ing: 已有进行中的订单则提示, 否则下单 */
class OrderCheckCallback extends HttpPoster.Callback {
    private final NearbySouSouActivity activity;
    private final Dialog dialog;
    /**
     * Index of the chosen service, carried through the request so that sendOrder uses the
     * selection made when the check began.
     */
    private final int position;

    OrderCheckCallback(NearbySouSouActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        dialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                activity.loadingView.showMessage(activity, obj.getString("message"));
            } else if ("1".equals(obj.getJSONObject("content").getString("status"))) {
                activity.showOrderIngDialog();
            } else {
                activity.sendOrder(position);
            }
        } catch (JSONException e) {
            activity.loadingView.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        dialog.dismiss();
        activity.loadingView.showMessage(activity, msg);
    }
}
