/*
 * Keeps the cancel reasons exclusive: once the free-text reason is non-empty, the list selection
 * is reset to -1, so no row stays selected.
 */
package com.quavarix.loosrun.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** 填写其他理由时取消列表中的选择 */
class OtherReasonTextWatcher implements TextWatcher {
    private final CancelReasonActivity activity;

    OtherReasonTextWatcher(CancelReasonActivity activity) {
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
        // The null check covers text typed before the adapter exists; emptying the field again
        // does not bring back the earlier selection.
        if (s.length() > 0 && activity.reasonAdapter != null) {
            activity.reasonAdapter.setSelectedPosition(-1);
        }
    }
}
