/*
 * Routes clicks on the prepayment screen by view id to four actions: charging rules, dialing the
 * driver, paying, or closing the screen.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavarix.loosrun.R;

/** 预付款页: 收费规则, 联系嗖嗖, 个人支付(微信)/确认支付, 取消 */
class PaywaitClickListener implements View.OnClickListener {
    private final PaywaitActivity paywait;

    PaywaitClickListener(PaywaitActivity paywait) {
        this.paywait = paywait;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rules_btn:
                paywait.startActivity(new Intent(paywait, ChargingRulesActivity.class));
                break;
            case R.id.img_tel_phone:
                // The phone number is set as this view's tag by the prepay-info response; until
                // that reply arrives the tag is null and the call button does nothing.
                if (paywait.driverNameView.getTag() != null) {
                    paywait.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + paywait.driverNameView.getTag())));
                }
                break;
            // Both ids fall through to the same payment request.
            case R.id.personal_pay_img:
            case R.id.ture_pay_wait_btn:
                paywait.requestWxPayPredata();
                break;
            case R.id.btn_cancel:
                paywait.finish();
                break;
            default:
                break;
        }
    }
}
