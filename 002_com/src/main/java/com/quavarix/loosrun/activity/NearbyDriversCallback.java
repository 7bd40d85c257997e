/*
 * Handles the per-service nearby-driver response on the map screen. After dismissing the service
 * dialog and checking the status, it builds a new list of string maps on the activity. It then
 * clears the map, re-adds the user's location marker and draws the driver markers.
 * addDriverMarkers reads driverMapList, so the list must be replaced before it runs.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** new_get_nearby_driver: 所选服务附近的嗖嗖, 重新标在地图上 */
class NearbyDriversCallback extends RequestCallBack<String> {
    private final NearbySouSouActivity activity;

    NearbyDriversCallback(NearbySouSouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        activity.serviceDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(info.result);
            if (!"1".equals(obj.getString("status"))) {
                activity.loadingView.showMessage(activity, obj.getString("message"));
                return;
            }
            JSONArray content = obj.getJSONArray("content");
            // A new list replaces the old one, so drivers from the previous service drop out even
            // when the content array is empty.
            activity.driverMapList = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < content.length(); i++) {
                JSONObject item = content.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                for (Iterator<String> keys = item.keys(); keys.hasNext();) {
                    String key = keys.next();
                    map.put(key, item.getString(key));
                }
                activity.driverMapList.add(map);
            }
            // Clearing removes every overlay, including the user's own marker, which is why it is
            // added back from the stored longitude and latitude before the drivers.
            activity.baiduMap.clear();
            activity.addLocationMarker(activity.longitude, activity.latitude);
            activity.addDriverMarkers();
        } catch (JSONException e) {
            activity.loadingView.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.serviceDialog.dismiss();
        // Transport failures show a fixed check-the-network prompt instead of the library's
        // message.
        activity.loadingView.showMessage(activity, "请检查网络");
    }
}
