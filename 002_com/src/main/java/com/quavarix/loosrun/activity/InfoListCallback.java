/*
 * Reads the activity-list reply into five parallel lists on CentercOfActionActivty: image url,
 * title, type, link and description, where position i in each belongs to the same item. After all
 * items are read, loadInfos runs. Only then is an InfoAdapter built from the activity's
 * carouselItems, not from the parsed lists, and set on the list. A status other than "1",
 * unreadable JSON and network failure each show a message.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quavarix.loosrun.adapter.InfoAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_image: 活动列表(图片, 标题, 类型, 链接, 说明) */
class InfoListCallback extends RequestCallBack<String> {
    private final CentercOfActionActivty activity;

    InfoListCallback(CentercOfActionActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if (!"1".equals(obj.getString("rt"))) {
                activity.messageDialog.showMessage(activity, obj.getString("error"));
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            activity.imageUrls = new ArrayList<String>();
            activity.titles = new ArrayList<String>();
            activity.types = new ArrayList<String>();
            activity.links = new ArrayList<String>();
            activity.descriptions = new ArrayList<String>();
            for (int i = 0; i < data.length(); i++) {
                // Server keys map onto fields with different names: name goes to titles, tag to
                // types, target to links and text to descriptions.
                JSONObject item = data.getJSONObject(i);
                activity.imageUrls.add(item.getString("url"));
                activity.titles.add(item.getString("name"));
                activity.types.add(item.getString("tag"));
                activity.links.add(item.getString("target"));
                activity.descriptions.add(item.getString("text"));
            }
            activity.loadInfos();
            activity.adapter = new InfoAdapter(activity, activity.carouselItems);
            activity.listView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            activity.messageDialog.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.messageDialog.showMessage(activity, "请检查网络");
    }
}
