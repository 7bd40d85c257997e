/*
 * Keeps ComplaintActivity's character counter in step with the complaint box and stores the
 * current length in inputLength.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** 投诉内容字数 */
class ComplaintEditTextWatcher implements TextWatcher {
    private final ComplaintActivity activity;

    ComplaintEditTextWatcher(ComplaintActivity activity) {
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
        // The length is taken after trimming, so leading and trailing spaces are not counted. For
        // example, "  abc " shows 3 against maxLength.
        activity.inputLength = s.toString().trim().length();
        activity.complaintNumberText.setText(activity.inputLength + "/" + activity.maxLength);
    }
}
