/*
 * Reply handler for the cost-dispute submission on CostDetailActivity. It only shows a message and
 * changes no screen state.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** objects: 显示费用异议的提交结果 */
class CostDetailCallback extends HttpPoster.Callback {
    private final CostDetailActivity activity;

    CostDetailCallback(CostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The server's "message" is shown whatever the status. Nothing checks status, so
            // success and refusal differ only in their text.
            activity.toastHelper.showMessage(activity, new JSONObject(result).getString("message"));
        } catch (JSONException e) {
            activity.toastHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.toastHelper.showMessage(activity, msg);
    }
}
