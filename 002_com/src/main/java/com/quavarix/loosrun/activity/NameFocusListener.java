/*
 * Focus handler for a name text field: on focus the cursor moves after the last character, and on
 * blur the input method manager closes the soft keyboard for that field's window.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** 姓名输入框: 获得焦点时光标移到末尾, 失去焦点时收起键盘 */
class NameFocusListener implements View.OnFocusChangeListener {
    private final Activity activity;

    NameFocusListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText edit = (EditText) v;
        if (hasFocus) {
            // Selecting at the text length, e.g. 5 for a five-character name, puts the caret after
            // the text rather than where the user tapped.
            edit.setSelection(edit.getText().length());
        } else {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }
}
