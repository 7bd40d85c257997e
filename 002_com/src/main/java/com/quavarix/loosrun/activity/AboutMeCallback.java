/*
 * Fills AboutMeActivity's two description fields from a get_aboutus response whose status is "1".
 * Otherwise it shows the server's message, a fixed network-error text when the body cannot be
 * read, or HttpPoster's failure message.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_aboutus: 两段介绍文字 */
class AboutMeCallback extends HttpPoster.Callback {
    private final AboutMeActivity activity;

    AboutMeCallback(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // getString also turns a numeric 1 into "1", so either JSON form counts as success.
            if ("1".equals(obj.getString("status"))) {
                JSONObject content = obj.getJSONObject("content");
                activity.desc1Text.setText(content.getString("desc1"));
                activity.desc2Text.setText(content.getString("desc2"));
            } else {
                activity.loadingView.showMessage(activity, obj.getString("message"));
            }
        } catch (JSONException e) {
            // A missing desc2 also lands here after desc1 has already been set, so the screen can
            // be left partly updated.
            activity.loadingView.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.loadingView.showMessage(activity, msg);
    }
}
