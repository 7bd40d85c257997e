/*
 * Handles the search screen's clicks. The return icon closes the screen with result code 2, and
 * any other clicked view submits the trimmed address text.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.R;

/** 返回(结果码2) / 搜索输入的地址 */
class SearchClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_return) {
            activity.setResult(2);
            activity.finish();
            return;
        }
        String address = activity.addressEdit.getText().toString().trim();
        // Whitespace-only input trims to empty and gets a prompt instead of a request.
        if (address.isEmpty()) {
            activity.dialogHelper.showMessage(activity, "请输入地址");
        } else {
            activity.requestAddress(address);
        }
    }
}
