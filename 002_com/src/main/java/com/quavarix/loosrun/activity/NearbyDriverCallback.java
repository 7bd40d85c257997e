/*
 * Handles the nearby-driver list response for DriverActivity. It dismisses the loading dialog,
 * checks the status, copies each object in the content array into a string map, and rebuilds the
 * list adapter from those maps. The list lives in static fields on DriverActivity, so each
 * response replaces what the last one left. An empty array shows the no-driver view rather than an
 * error.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.adapter.DriverAdaper;
import com.quavarix.loosrun.net.HttpPoster;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_nearby_driver: 附近嗖嗖列表, 没有时显示提示 */
class NearbyDriverCallback extends HttpPoster.Callback {
    private final DriverActivity activity;

    NearbyDriverCallback(DriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            // Any status other than the string "1" is a server refusal: its message is shown and
            // the current list is left as it was.
            if (!"1".equals(obj.getString("status"))) {
                activity.messageHelper.showMessage(activity, obj.getString("message"));
                return;
            }
            JSONArray content = obj.getJSONArray("content");
            // Clearing first means the list holds only this response's drivers, not an
            // accumulation across refreshes.
            DriverActivity.driverList.clear();
            for (int i = 0; i < content.length(); i++) {
                JSONObject item = content.getJSONObject(i);
                // A new map for each item is needed because the same static field is reused;
                // filling one shared map would make every list entry the same object.
                DriverActivity.driverMap = new LinkedHashMap<String, String>();
                for (Iterator<String> keys = item.keys(); keys.hasNext();) {
                    String key = keys.next();
                    // getString turns every value into text, so a number 3 is stored as "3".
                    DriverActivity.driverMap.put(key, item.getString(key));
                }
                DriverActivity.driverList.add(DriverActivity.driverMap);
            }
            activity.listAdapter = new DriverAdaper(DriverActivity.driverList, activity);
            activity.listView.setAdapter(activity.listAdapter);
            activity.noDriverView.setVisibility(DriverActivity.driverList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            activity.messageHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.loadingDialog.dismiss();
        activity.messageHelper.showMessage(activity, msg);
    }
}
