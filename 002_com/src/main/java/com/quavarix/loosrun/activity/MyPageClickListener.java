/*
 * Routes taps on the profile page by view id. The avatar opens dialog 0, and the nickname and
 * phone rows open the personal centre. The account, voucher and grade rows open the balance,
 * ticket and member screens. Other ids are ignored.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

import com.quavarix.loosrun.R;

/** 我的页面: 头像换图, 昵称和手机号去个人中心, 钱包, 优惠券, 会员等级 */
class MyPageClickListener implements View.OnClickListener {
    private final MyPageActivity page;

    MyPageClickListener(MyPageActivity page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_img_my:
                page.showDialog(0);
                break;
            // The nickname and phone rows share one target by falling through to the same case.
            case R.id.nick_my:
            case R.id.my_phone_linear:
                page.startActivity(new Intent(page, PersonalCenterActivity.class));
                break;
            case R.id.my_account_linear:
                page.startActivity(new Intent(page, BalanceActivity.class));
                break;
            case R.id.my_voucher_linear:
                page.startActivity(new Intent(page, TicketActivity.class));
                break;
            case R.id.grade_linear:
                page.startActivity(new Intent(page, MemberActivity.class));
                break;
            default:
                break;
        }
    }
}
