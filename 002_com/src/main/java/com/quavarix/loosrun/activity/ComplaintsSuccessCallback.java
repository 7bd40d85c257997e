/*
 * Fills ComplaintsSuccessfullyActivity with the time and content of the submitted complaint, found
 * under content.complaint. loadingDialog is dismissed before anything else on both paths.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** new_complaint_text: 已提交投诉的时间和内容 */
class ComplaintsSuccessCallback extends RequestCallBack<String> {
    private final ComplaintsSuccessfullyActivity activity;

    ComplaintsSuccessCallback(ComplaintsSuccessfullyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(info.result);
            // Two checks are folded into one null test. A non-"1" status, or a "1" reply whose
            // content has no "complaint" object, both give null and show the server's "message".
            // optJSONObject returns null instead of throwing when the key is missing or is not an
            // object.
            JSONObject complaint = "1".equals(obj.getString("status"))
                    ? obj.getJSONObject("content").optJSONObject("complaint") : null;
            if (complaint == null) {
                activity.toastHelper.showMessage(activity, obj.getString("message"));
                return;
            }
            // Both fields are read with getString. If "time" or "content" is missing, parsing
            // throws, possibly after the time has already been set.
            activity.complaintTimeText.setText(complaint.getString("time"));
            activity.complaintContentText.setText(complaint.getString("content"));
        } catch (JSONException e) {
            activity.toastHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.loadingDialog.dismiss();
        // Transport failures show a fixed check-network text; msg is not used.
        activity.toastHelper.showMessage(activity, "请检查网络");
    }
}
