/*
 * Decides what follows the home page's check for an order in progress, after dismissing
 * loadingDialog. A server error shows its message. A content status of "1" shows the order-started
 * dialog. Any other content status opens the match dialog for the stored position.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** is_order_ing: 已有进行中的订单则提示, 否则弹出匹配对话框 */
class GetOrderListener extends HttpPoster.Callback {
    private final HomePageActivity home;
    /**
     * Captured when the request is made and passed unchanged to showMatchDialog.
     */
    private final int position;

    GetOrderListener(HomePageActivity home, int position) {
        this.home = home;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        home.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                home.toaster.showMessage(home, obj.getString("message"));
            } else if ("1".equals(obj.getJSONObject("content").getString("status"))) {
                home.showOrderStartDialog();
            } else {
                home.showMatchDialog(position);
            }
        } catch (JSONException e) {
            home.toaster.showMessage(home, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        home.loadingDialog.dismiss();
        home.toaster.showMessage(home, msg);
    }
}
