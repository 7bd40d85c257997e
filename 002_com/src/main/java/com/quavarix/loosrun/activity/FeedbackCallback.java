/*
 * Reply handler for the feedback submission on FeedbackActivity, using the "rt"/"data"/"error"
 * reply shape. On success it shows the "data" text and closes the screen; otherwise it shows the
 * "error" text.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** suggestion_feedback: 成功提示后关闭页面 */
class FeedbackCallback extends RequestCallBack<String> {
    private final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if ("1".equals(obj.getString("rt"))) {
                activity.messageHelper.showMessage(activity, obj.getString("data"));
                activity.finish();
            } else {
                activity.messageHelper.showMessage(activity, obj.getString("error"));
            }
        } catch (JSONException e) {
            // An unparseable body or a missing key shows the fixed network-error text and keeps
            // the screen open.
            activity.messageHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Transport failures show a fixed check-network text; msg is not used.
        activity.messageHelper.showMessage(activity, "请检查网络");
    }
}
