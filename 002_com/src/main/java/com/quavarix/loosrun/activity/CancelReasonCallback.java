/*
 * Turns the cancel-reason reply into the rows of CancelReasonActivity's list. Each entry's
 * "reason" string becomes one row of a new ReasonAdapter, which is stored on the activity and set
 * on reasonList. CancelClickListener later reads the chosen reason from that same adapter field.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.adapter.ReasonAdapter;
import com.quavarix.loosrun.net.HttpPoster;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_cancel_reason: 取消理由列表 */
class CancelReasonCallback extends HttpPoster.Callback {
    private final CancelReasonActivity activity;

    CancelReasonCallback(CancelReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // Any status other than "1" shows the server's "message" and leaves the list as it
            // was.
            if (!"1".equals(obj.getString("status"))) {
                activity.toastHelper.showMessage(activity, obj.getString("message"));
                return;
            }
            JSONArray content = obj.getJSONArray("content");
            List<String> reasons = new ArrayList<String>();
            // Server order is kept. An empty "content" array yields an adapter with no rows, and
            // an entry without "reason" throws, so no adapter is set.
            for (int i = 0; i < content.length(); i++) {
                reasons.add(content.getJSONObject(i).getString("reason"));
            }
            activity.reasonAdapter = new ReasonAdapter(activity, reasons);
            activity.reasonList.setAdapter(activity.reasonAdapter);
        } catch (JSONException e) {
            activity.toastHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        // Shows msg exactly as HttpPoster passes it.
        activity.toastHelper.showMessage(activity, msg);
    }
}
