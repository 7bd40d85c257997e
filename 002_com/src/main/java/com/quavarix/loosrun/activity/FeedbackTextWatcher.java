/*
 * After each edit, shows the characters remaining and refreshes the submit listener with a
 * 3-second lock and the trimmed length.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** 反馈输入: 显示剩余字数, 按当前内容设置提交按钮 */
class FeedbackTextWatcher implements TextWatcher {
    private final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Remaining uses the untrimmed length. With maxLength 200 and 5 characters typed it shows
        // 195, and it goes negative if the text runs past maxLength.
        activity.countView.setText(String.valueOf(activity.maxLength - s.length()));
        // The trimmed length goes to the submit check. Text of only spaces therefore counts as 0
        // and is refused, while the counter still counts those spaces.
        activity.setSubmitListener(3, s.toString().trim().length());
    }
}
