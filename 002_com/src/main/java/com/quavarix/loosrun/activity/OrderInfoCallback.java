/*
 * Fills the order details screen from the order-info response: the driver's profile, order number
 * and status, each price line, distance and time, plus values kept on the activity for its other
 * methods. If the order already has a service rating, the rating bar and comment box become
 * read-only and the submit area is hidden. getString throws on the first missing key, so fields
 * set before that key stay filled and the rest keep their old values.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_order_info: 订单、嗖嗖和费用信息; 已评价的订单显示评价, 不再提交 */
class OrderInfoCallback extends HttpPoster.Callback {
    private final OrderDetailsActivity activity;

    OrderInfoCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Short alias for the many field writes below.
        OrderDetailsActivity a = activity;
        a.loadingDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                a.messageHelper.showMessage(a, obj.getString("message"));
                return;
            }
            JSONObject c = obj.getJSONObject("content");
            a.titleText.setText("订单详情");
            a.nicknameText.setText(c.getString("nickname"));
            a.orderScoreBar.setRating((float) c.getDouble("score"));
            // For example, order_num 12 is shown as 接单12次.
            a.orderNumberText.setText("接单" + c.getString("order_num") + "次");
            a.imageLoader.displayImage(c.getString("headimg"), a.pictureImage, a.imageOptions);
            a.orderSn = c.getString("order_sn");
            a.orderSnText.setText(a.orderSn);
            // The numeric status is stored separately from status_text; status_text is only
            // displayed.
            a.orderStatusCode = c.getInt("status");
            a.orderStatusText.setText(c.getString("status_text"));
            a.payTypeText.setText(c.getString("pay_type"));
            a.mustPriceText.setText(c.getString("must_price"));
            a.backPriceText.setText(c.getString("back_price"));
            a.finishPriceText.setText(c.getString("finish_price"));
            a.overPriceText.setText(c.getString("over_price"));
            a.rePriceText.setText(c.getString("re_price"));
            a.costTimeText.setText(c.getString("cost_time"));
            a.distanceText.setText(c.getString("distance"));
            a.errandsPriceText.setText(c.getString("errands_price"));
            a.joinMoneyText.setText(c.getString("join_money"));
            // distance and cost_time are each shown twice, raw above and here with a unit suffix:
            // distance 3.2 reads 3.2公里 and cost_time 15 reads 15分钟.
            a.journeyText.setText(c.getString("distance") + "公里");
            a.timeText.setText(c.getString("cost_time") + "分钟");
            a.moneyText.setText(c.getString("total_money"));
            a.commodity = c.getString("commodity");
            a.serveMoney = c.getString("serve_money");
            a.moneyType = c.getString("pay_type");
            a.timeMoney = c.getString("time_money");
            a.driverId = c.getString("driver_id");
            a.employeePhone = c.getString("driver_phone");
            a.complaintState = c.getString("complaint_state");
            // optString returns a default instead of throwing, so a missing remark or comment does
            // not abort the fill the way getString would.
            a.remark = c.optString("remark");
            // A service_star above 0 marks an order that is already rated; 0 or less leaves the
            // rating controls editable.
            if (c.getDouble("service_star") > 0) {
                a.evaluateBar.setRating((float) c.getDouble("service_star"));
                // As an indicator, the bar ignores touches, so the user cannot re-rate and open
                // the form through RatingChangeListener.
                a.evaluateBar.setIsIndicator(true);
                a.evaluateText.setText("已评价");
                a.evaluateEditText.setText(c.optString("content"));
                a.evaluateEditText.setEnabled(false);
                // The input area is shown so the saved comment is visible, and the submit area is
                // hidden so the rating cannot be sent again.
                a.inputLayout.setVisibility(View.VISIBLE);
                a.submitLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            a.messageHelper.showMessage(a, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        activity.loadingDialog.dismiss();
        activity.messageHelper.showMessage(activity, msg);
    }
}
