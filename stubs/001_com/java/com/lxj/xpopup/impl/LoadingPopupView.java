// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner over the activity while shown.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    /** bindLayoutId 0 takes the plain spinner. */
    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        addView(new ProgressBar(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
