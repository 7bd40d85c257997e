/*
 * Submit-button listener for FeedbackActivity, built with a lock time and an input length.
 * FeedbackTextWatcher passes 3 and the trimmed length through setSubmitListener on each edit.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 提交反馈: 内容为空不提交; 提交后按钮锁定seconds秒, 防止重复提交 */
class FeedbackSubmitListener implements View.OnClickListener {
    private final FeedbackActivity activity;
    private final int seconds;
    /**
     * length is fixed when the listener is made, so it reflects the text at that moment, not at
     * click time.
     */
    private final int length;

    FeedbackSubmitListener(FeedbackActivity activity, int seconds, int length) {
        this.activity = activity;
        this.seconds = seconds;
        this.length = length;
    }

    @Override
    public void onClick(final View v) {
        if (length == 0) {
            activity.messageHelper.showMessage(activity, "请输入反馈内容");
            return;
        }
        // Disabling happens only after the empty check, so an empty click never locks the button.
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, seconds * 1000L);
        activity.submitFeedback();
    }
}
