/*
 * Reads the unread-news flag and sets the home page badge: visible when the nested status is "1",
 * hidden for any other value.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** is_news: 有新消息时显示角标 */
class NewsListener extends RequestCallBack<String> {
    private final HomePageActivity home;

    NewsListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            // data is read as text and parsed a second time, which works whether the server sends
            // it as an embedded object or as a JSON string.
            JSONObject data = new JSONObject(new JSONObject(info.result).getString("data"));
            home.signView.setVisibility("1".equals(data.getString("status")) ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the badge keeps whatever visibility it already had.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
