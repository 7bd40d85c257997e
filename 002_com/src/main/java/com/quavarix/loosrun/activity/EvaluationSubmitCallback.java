/*
 * Handles the evaluation submission on OrderDetailsActivity. It dismisses loadingDialog, shows the
 * server's "message", and on status "1" calls loadOrderInfo to fetch the order again.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** evaluation_order: 显示结果, 成功后重新加载订单(显示为已评价) */
class EvaluationSubmitCallback extends HttpPoster.Callback {
    private final OrderDetailsActivity activity;

    EvaluationSubmitCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            activity.messageHelper.showMessage(activity, obj.getString("message"));
            // The message comes before the status check. A reply missing "status" shows its
            // message, then the network-error text.
            if ("1".equals(obj.getString("status"))) {
                activity.loadOrderInfo();
            }
        } catch (JSONException e) {
            activity.messageHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.loadingDialog.dismiss();
        // Dismisses before showing msg, matching the success path.
        activity.messageHelper.showMessage(activity, msg);
    }
}
