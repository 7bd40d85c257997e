/*
 * Handles a nickname-update reply. On status "1" it copies nickname and sex from the reply content
 * into the user session, then shows the server's message.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** up_username: 成功后保存新的昵称和性别 */
class UpdateNameCallback extends HttpPoster.Callback {
    private final PersonalCenterActivity activity;

    UpdateNameCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                activity.userSession.setNickname(content.getString("nickname"));
                // sex is read as an int. A non-numeric value throws here and shows the
                // network-error text, even though the nickname has already been saved one line
                // earlier.
                activity.userSession.setSex(content.getInt("sex"));
            }
            activity.dialogHelper.showMessage(activity, obj.getString("message"));
        } catch (JSONException e) {
            activity.dialogHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.dialogHelper.showMessage(activity, msg);
    }
}
