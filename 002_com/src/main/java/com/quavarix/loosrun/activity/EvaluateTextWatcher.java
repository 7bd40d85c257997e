/*
 * Updates OrderDetailsActivity's counter with the length of the evaluation text, shown against a
 * fixed 100.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** 评价内容字数 */
class EvaluateTextWatcher implements TextWatcher {
    private final OrderDetailsActivity activity;

    EvaluateTextWatcher(OrderDetailsActivity activity) {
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
        // Nothing is trimmed, so spaces count; 12 characters shows "12/100". This class only
        // displays the 100 and does not limit input.
        activity.numberText.setText(s.length() + "/100");
    }
}
