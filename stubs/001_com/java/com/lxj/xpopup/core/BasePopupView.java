// Stand-in for XPopup (com.lxj.xpopup), the base of its popups: only what LoadingPopupView needs. show() puts
// the popup over the activity's content, dismiss() takes it away. While it shows it takes Back, and closes
// on it when it was built with dismissOnBackPressed true (XPopup's default).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (dismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (context instanceof ComponentActivity) ((ComponentActivity) context).getOnBackPressedDispatcher().addCallback(back);
        return this;
    }

    public void dismiss() {
        back.remove();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }
}
