/*
 * Handles the reply to the appointment-cancel request from AppointSucActivity. On an "rt" of "1"
 * it shows the server's "data" text and closes the screen; otherwise it shows the server's "error"
 * text.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** scrap_order: 显示结果, 取消成功后关闭 */
class CancelAppointCallback extends RequestCallBack<String> {
    private final AppointSucActivity activity;

    CancelAppointCallback(AppointSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            // "rt" is read with getString, so a reply without it throws and ends in the
            // network-error text.
            if ("1".equals(obj.getString("rt"))) {
                activity.loadingView.showMessage(activity, obj.getString("data"));
                activity.finish();
            } else {
                activity.loadingView.showMessage(activity, obj.getString("error"));
            }
        } catch (JSONException e) {
            // An unparseable body or a missing key lands here and shows the fixed network-error
            // text.
            activity.loadingView.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A transport failure shows a fixed check-network text, and msg is not shown.
        activity.loadingView.showMessage(activity, "请检查网络");
    }
}
