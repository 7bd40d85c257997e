/*
 * Shows the server's reply to a send-order request from the nearby screen. It uses that screen's
 * loading view to display the reply message, the parse-error text or the failure message.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** send_order: 显示服务器的答复 */
class SendOrderCallback extends HttpPoster.Callback {
    private final NearbySouSouActivity activity;

    SendOrderCallback(NearbySouSouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Status is not checked here, so whatever message the server sends is shown, on
            // success or not.
            activity.loadingView.showMessage(activity, new JSONObject(result).getString("message"));
        } catch (JSONException e) {
            activity.loadingView.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.loadingView.showMessage(activity, msg);
    }
}
