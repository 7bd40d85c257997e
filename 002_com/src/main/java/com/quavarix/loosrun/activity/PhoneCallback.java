/*
 * Shows the result of the server-side call request on the order details screen. This endpoint uses
 * rt with data or error rather than status and message: rt "1" shows data, and any other value
 * shows error. Parse errors and transport failures each show a fixed network message.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** phone: 服务器回拨, 显示结果 */
class PhoneCallback extends RequestCallBack<String> {
    private final OrderDetailsActivity activity;

    PhoneCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            activity.messageHelper.showMessage(activity,
                    "1".equals(obj.getString("rt")) ? obj.getString("data") : obj.getString("error"));
        } catch (JSONException e) {
            activity.messageHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.messageHelper.showMessage(activity, "请检查网络");
    }
}
