package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quavarix.loosrun.adapter.HomeGridAdapter;
import com.quavarix.loosrun.data.DriverInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_provide_service: 服务列表显示在首页九宫格 */
class ProvideServiceCallback extends RequestCallBack<String> {
    private final HomePageActivity home;

    ProvideServiceCallback(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        home.waitDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(info.result);
            if (!"1".equals(obj.getString("rt"))) {
                home.toaster.showMessage(home, obj.getString("error"));
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            List<DriverInfo> services = new ArrayList<DriverInfo>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                services.add(new DriverInfo(item.getString("name"), item.getString("key")));
            }
            home.orderList = services;
            home.gridAdapter = new HomeGridAdapter(home, services);
            home.homeGridView.setAdapter(home.gridAdapter);
        } catch (JSONException e) {
            home.toaster.showMessage(home, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        home.waitDialog.dismiss();
        home.toaster.showMessage(home, "请检查网络");
    }
}
