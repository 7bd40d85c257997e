/*
 * Fills MyPageActivity's profile area from the reply's content object. Text fields go straight
 * into their views as sent, and the avatar URL goes to Universal Image Loader. A non-"1" status
 * shows the server's message and changes nothing.
 */
package com.quavarix.loosrun.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.image.ImageOptionsFactory;
import com.quavarix.loosrun.net.HttpPoster;

import org.json.JSONException;
import org.json.JSONObject;

/** get_fans_info: 头像, 昵称, 会员等级, 余额, 优惠券数, 手机号 */
class FansInfoCallback extends HttpPoster.Callback {
    private final MyPageActivity page;

    FansInfoCallback(MyPageActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                page.alertHelper.showMessage(page, obj.getString("message"));
                return;
            }
            JSONObject content = obj.getJSONObject("content");
            // Each field is read with getString. A missing key throws part-way, leaving the views
            // set so far updated, and shows the network-error text.
            page.nickText.setText(content.getString("nickname"));
            page.vipLevelText.setText(content.getString("vip_level"));
            // account_price is shown exactly as sent, with no number formatting.
            page.accountNumText.setText(content.getString("account_price"));
            page.voucherNumText.setText(content.getString("coupon_num"));
            page.phoneText.setText(content.getString("mobile"));
            // An empty avatar string skips loading, so the view keeps its current image. Display
            // options are built by ImageOptionsFactory.create for this call.
            if (!content.getString("avatar").isEmpty()) {
                ImageLoader.getInstance().displayImage(content.getString("avatar"), page.avatarImage,
                        ImageOptionsFactory.create());
            }
        } catch (JSONException e) {
            page.alertHelper.showMessage(page, "网络错误");
        }
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        // Shows msg exactly as HttpPoster passes it.
        page.alertHelper.showMessage(page, msg);
    }
}
