/*
 * Serves both buttons of the logout dialog. Any click closes the dialog first, and only the OK
 * button's id goes on to call logout.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.R;

/** 退出登录弹窗: 确认退出, 取消关闭弹窗 */
class LogoutDialogClickListener implements View.OnClickListener {
    private final PersonalCenterActivity activity;

    LogoutDialogClickListener(PersonalCenterActivity activity) {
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
