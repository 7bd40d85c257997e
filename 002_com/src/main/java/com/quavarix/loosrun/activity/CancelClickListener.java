/*
 * Confirm button on the cancel-reason screen: it settles on one reason, stores it in the user
 * session, then asks the activity to submit the cancellation.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 确认取消: 选中的理由或填写的其他理由, 都没有则提示 */
class CancelClickListener implements View.OnClickListener {
    private final CancelReasonActivity activity;

    CancelClickListener(CancelReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Typed text takes priority. The list selection is used only when the trimmed field is
        // empty, and reasonAdapter is null-checked because it is set only once the reason list has
        // loaded.
        String reason = activity.otherEditText.getText().toString().trim();
        if (reason.isEmpty() && activity.reasonAdapter != null && activity.reasonAdapter.getSelectedReason() != null) {
            reason = activity.reasonAdapter.getSelectedReason();
        }
        if (reason.isEmpty()) {
            activity.toastHelper.showMessage(activity, "请选择取消理由");
            return;
        }
        activity.userSession.setReason(reason);
        activity.submitScrapOrder();
    }
}
