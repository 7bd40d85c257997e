/*
 * Checks for an in-progress order on the home page and shows the floating layout only when both
 * the outer status and the content status equal "1"; any other reply or a parse error leaves the
 * page unchanged.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** is_order_ing: 有进行中的订单时显示悬浮框 */
class OrderIngListener extends HttpPoster.Callback {
    private final HomePageActivity home;

    OrderIngListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if ("1".equals(obj.getString("status"))
                    && "1".equals(obj.getJSONObject("content").getString("status"))) {
                home.showMoveLayout();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
