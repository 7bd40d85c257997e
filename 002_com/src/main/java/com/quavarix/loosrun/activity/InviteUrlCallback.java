/*
 * Stores the share URL from the invite-link reply on the order details screen. It shows that
 * screen's invite image only when the status is "1"; on any other outcome the image keeps the
 * visibility it already had. Request failures are ignored, and only unreadable JSON shows a
 * message.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** invate_url: 分享链接; 有链接才显示邀请按钮 */
class InviteUrlCallback extends RequestCallBack<String> {
    private final OrderDetailsActivity activity;

    InviteUrlCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if ("1".equals(obj.getString("rt"))) {
                activity.shareUrl = obj.getString("data");
                activity.inviteImage.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            activity.messageHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
