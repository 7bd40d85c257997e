/*
 * Shows a payment details screen with a title, a back button and a recharge-success sentence that
 * includes the balance. The balance is read from the locally stored user session, so it is only as
 * current as the last value saved there, for example by the recharge balance request.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;
import com.quavarix.loosrun.data.UserSession;

/** 支付详情: 充值完成后, 继续付款前显示当前余额 */
public class PayPrticularsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_particulars);
        ((TextView) findViewById(R.id.title_tv)).setText("支付详情");
        new BackButtonHelper(this).bind((ImageView) findViewById(R.id.back_img));
        ((TextView) findViewById(R.id.pay_particulars_balance))
                .setText("充值成功，当前余额" + UserSession.getInstance(this).getBalance() + "元");
    }
}
