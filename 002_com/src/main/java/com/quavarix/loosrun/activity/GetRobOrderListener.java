/*
 * Shows or hides the home page's floating order indicator, based on the count in content.num.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** is_roborder_ing: 有等待抢单的订单时显示悬浮框和订单数 */
class GetRobOrderListener extends HttpPoster.Callback {
    private final HomePageActivity home;

    GetRobOrderListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            // A failed status counts as 0, so the indicator hides as if no orders were waiting.
            int num = "1".equals(obj.getString("status")) ? obj.getJSONObject("content").getInt("num") : 0;
            // For num 2, showMoveLayout runs, the count reads "2" and the running text is set; 0
            // or below hides suspensionLayout and clears the running text.
            if (num > 0) {
                home.showMoveLayout();
                home.cartCountView.setText(String.valueOf(num));
                home.runningView.setText("进行中");
            } else {
                home.suspensionLayout.setVisibility(View.GONE);
                home.runningView.setText("");
            }
        } catch (JSONException e) {
            // Parse errors are only printed, leaving the indicator as it was.
            e.printStackTrace();
        }
    }
}
