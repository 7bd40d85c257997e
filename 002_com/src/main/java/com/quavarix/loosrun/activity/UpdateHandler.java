/*
 * Receives the avatar-upload reply as a String in the message's obj, on the looper of the thread
 * that created this handler. On status "1" it stores the new avatar URL in the user info and loads
 * it into the page's avatar image.
 */
package com.quavarix.loosrun.activity;

import android.os.Handler;
import android.os.Message;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.image.ImageOptionsFactory;

import org.json.JSONException;
import org.json.JSONObject;

/** 头像上传结果: 成功则显示新头像 */
class UpdateHandler extends Handler {
    private final MyPageActivity page;

    UpdateHandler(MyPageActivity page) {
        this.page = page;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            JSONObject obj = new JSONObject((String) msg.obj);
            if ("1".equals(obj.getString("status"))) {
                String avatar = obj.getJSONObject("content").getString("avatar");
                page.userInfo.setAvatar(avatar);
                ImageLoader.getInstance().displayImage(avatar, page.avatarImage, ImageOptionsFactory.create());
            }
            // The server's message is shown whether the upload succeeded or not.
            page.alertHelper.showMessage(page, obj.getString("message"));
        } catch (JSONException | NullPointerException e) {
            page.alertHelper.showMessage(page, "头像上传失败");
        }
    }
}
