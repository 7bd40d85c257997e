/*
 * Turns a reservation_order_list response into a new list of string maps, one per order with every
 * key copied, and gives it to orderAdapter. rt "1" means success and error carries the message. A
 * body that cannot be read shows a network-error text, and an HTTP failure shows 请检查网络.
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

/** reservation_order_list: 预约订单列表 */
class AppointOrderListCallback extends RequestCallBack<String> {
    private final AppointOrderActivity activity;

    AppointOrderListCallback(AppointOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if (!"1".equals(obj.getString("rt"))) {
                activity.loadingView.showMessage(activity, obj.getString("error"));
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            // A new list replaces the old one on each success, so a refresh shows only the latest
            // orders.
            activity.orderList = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                for (Iterator<String> keys = item.keys(); keys.hasNext();) {
                    String key = keys.next();
                    // getString turns numbers and booleans into their text, so every value in the
                    // map is a string.
                    map.put(key, item.getString(key));
                }
                activity.orderList.add(map);
            }
            // If parsing fails partway, orderList already holds the partial list but the adapter
            // keeps showing the previous one.
            activity.orderAdapter.setList(activity.orderList);
        } catch (JSONException e) {
            activity.loadingView.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.loadingView.showMessage(activity, "请检查网络");
    }
}
