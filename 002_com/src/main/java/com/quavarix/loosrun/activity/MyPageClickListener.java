package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

import com.quavarix.loosrun.R;

/** 我的页面: 头像换图, 昵称和手机号去个人中心 */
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
            case R.id.nick_my:
            case R.id.my_phone_linear:
                page.startActivity(new Intent(page, PersonalCenterActivity.class));
                break;
            default:
                break;
        }
    }
}
