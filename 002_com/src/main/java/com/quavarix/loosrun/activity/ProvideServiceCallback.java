/*
 * Parses the service list and sends it to one of two screens, chosen by the constructor used. For
 * the home page it builds name and key pairs for the grid. For the nearby screen it refills the
 * service list and the horizontal names, then requests drivers near the first service. Both paths
 * read rt, data and error, and dismiss their own waiting dialog first.
 */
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

/** get_provide_service: 服务列表显示在首页九宫格; 附近嗖嗖页显示在横向列表, 并加载第一项服务附近的嗖嗖 */
class ProvideServiceCallback extends RequestCallBack<String> {
    /**
     * Exactly one of home and nearby is non-null; each method checks nearby to pick the target.
     */
    private final HomePageActivity home;
    private final NearbySouSouActivity nearby;

    ProvideServiceCallback(HomePageActivity home) {
        this.home = home;
        this.nearby = null;
    }

    ProvideServiceCallback(NearbySouSouActivity nearby) {
        this.home = null;
        this.nearby = nearby;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        // The nearby branch returns early, so none of the home fields, which are null in that
        // case, are touched.
        if (nearby != null) {
            showInNearby(info.result);
            return;
        }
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
            // One list object backs both orderList and the grid adapter, so grid index i and
            // orderList index i are the same service.
            home.orderList = services;
            home.gridAdapter = new HomeGridAdapter(home, services);
            home.homeGridView.setAdapter(home.gridAdapter);
        } catch (JSONException e) {
            home.toaster.showMessage(home, "网络错误");
        }
    }

    private void showInNearby(String result) {
        nearby.serviceDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("rt"))) {
                nearby.loadingView.showMessage(nearby, obj.getString("error"));
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            // Both lists are cleared and filled in the same loop, so index i means the same
            // service in each; requestNearbyDrivers(0) depends on index 0 matching the first name
            // shown.
            nearby.driverInfoList.clear();
            nearby.serviceList.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                nearby.driverInfoList.add(new DriverInfo(item.getString("name"), item.getString("key")));
                nearby.serviceList.add(item.getString("name"));
            }
            nearby.serviceAdapter.setNames(nearby.serviceList);
            // If there are no services, no driver request is made and the map is left as it was.
            if (!nearby.driverInfoList.isEmpty()) {
                nearby.requestNearbyDrivers(0);
            }
        } catch (JSONException e) {
            nearby.loadingView.showMessage(nearby, "网络错误");
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        if (nearby != null) {
            nearby.serviceDialog.dismiss();
            nearby.loadingView.showMessage(nearby, "请检查网络");
            return;
        }
        home.waitDialog.dismiss();
        home.toaster.showMessage(home, "请检查网络");
    }
}
