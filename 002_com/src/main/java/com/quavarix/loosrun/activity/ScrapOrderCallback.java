/*
 * Handles the reply to an order-scrap request by showing the server's message. The cancel-reason
 * screen closes only when status is "1".
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** order_scrap: 显示结果, 取消成功后关闭 */
class ScrapOrderCallback extends HttpPoster.Callback {
    private final CancelReasonActivity activity;

    ScrapOrderCallback(CancelReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            activity.toastHelper.showMessage(activity, obj.getString("message"));
            // Any other status leaves the screen open after the message.
            if ("1".equals(obj.getString("status"))) {
                activity.finish();
            }
        } catch (JSONException e) {
            // Unparseable JSON, or a missing message or status field, shows the network-error
            // text.
            activity.toastHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.toastHelper.showMessage(activity, msg);
    }
}
