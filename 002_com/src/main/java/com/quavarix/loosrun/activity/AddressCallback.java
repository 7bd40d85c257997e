/*
 * Ends the search screen with the place returned by get_address. With status "1" it returns
 * address, longitude and latitude as RESULT_OK extras and finishes. Otherwise the screen stays
 * open and shows the server message, a network-error text, or the failure message.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_address: 找到的地址和经纬度交回打开搜索的界面; 找不到则提示 */
class AddressCallback extends HttpPoster.Callback {
    private final SearchActivity activity;

    AddressCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                activity.dialogHelper.showMessage(activity, obj.getString("message"));
                return;
            }
            JSONObject place = obj.getJSONObject("content");
            Intent data = new Intent();
            data.putExtra("address", place.getString("address"));
            // getDouble also accepts numeric strings; a non-numeric value throws before setResult,
            // so no result is returned.
            data.putExtra("longitude", place.getDouble("longitude"));
            data.putExtra("latitude", place.getDouble("latitude"));
            // The result is set before finish() so that the screen that opened the search receives
            // it.
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } catch (JSONException e) {
            activity.dialogHelper.showMessage(activity, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.dialogHelper.showMessage(activity, msg);
    }
}
