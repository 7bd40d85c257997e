package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.R;

/** 退出登录弹窗: 确认退出, 取消关闭弹窗 */
class PersonalClickListener2 implements View.OnClickListener {
    private final PersonalCenterActivity activity;

    PersonalClickListener2(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logoutDialog.dismiss();
        if (v.getId() == R.id.btnDialogOk) {
            activity.logout();
        }
    }
}
