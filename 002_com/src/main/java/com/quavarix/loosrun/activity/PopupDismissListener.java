/*
 * Sets window alpha back to 1.0 whenever the photo popup closes, by any route, so the window
 * returns to full opacity.
 */
package com.quavarix.loosrun.activity;

import android.widget.PopupWindow;

/** 选择照片弹窗关闭时恢复窗口亮度 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final RealNameAuthenticationAcitvity activity;

    PopupDismissListener(RealNameAuthenticationAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1.0f);
    }
}
