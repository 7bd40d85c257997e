/*
 * Parses the server's list of service types for registration into DriverInfo entries and stores
 * them on the registering activity. Any reply or parse error is shown as a toast instead.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quavarix.loosrun.data.DriverInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_provide_service: 注册时可选的服务类型(行业) */
class RegisterServiceTypesCallback extends RequestCallBack<String> {
    private final RegisterCareerActivity activity;

    RegisterServiceTypesCallback(RegisterCareerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            // Only rt "1" counts as success. Otherwise the server's error text is shown and
            // serviceItems keeps its previous value.
            if (!"1".equals(obj.getString("rt"))) {
                activity.alertToast.show(activity, obj.getString("error"));
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            List<DriverInfo> services = new ArrayList<DriverInfo>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // Each entry's name and key go into a DriverInfo in that order. A missing field
                // throws, skips the assignment below and shows the network-error toast, discarding
                // the partly built list.
                services.add(new DriverInfo(item.getString("name"), item.getString("key")));
            }
            // The new list replaces serviceItems only after every entry has parsed.
            activity.serviceItems = services;
        } catch (JSONException e) {
            activity.alertToast.show(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.alertToast.show(activity, "请检查网络");
    }
}
