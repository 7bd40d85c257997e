/*
 * Reports only failures of update_fans_avatar: a status other than "1", an unreadable body or a
 * transport failure shows a message, and success shows nothing.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** update_fans_avatar: 失败时提示 */
class AvatarUploadCallback extends HttpPoster.Callback {
    private final MyPageActivity page;

    AvatarUploadCallback(MyPageActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                page.alertHelper.showMessage(page, obj.getString("message"));
            }
        } catch (JSONException e) {
            page.alertHelper.showMessage(page, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        page.alertHelper.showMessage(page, msg);
    }
}
