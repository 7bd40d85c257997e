// Stand-in for XPopup (com.lxj.xpopup, not served): the builder of popups. Of its looks only the
// list's height is honoured; the other settings are kept for the calls that pass them. The loading
// popup takes whether Back closes it.
package com.lxj.xpopup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private Lifecycle hostLifecycle;
        private int maxHeight;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDarkTheme(boolean dark) {
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder borderRadius(float radius) {
            return this;
        }

        /** The popup closes when this lifecycle ends. */
        public Builder customHostLifecycle(Lifecycle lifecycle) {
            hostLifecycle = lifecycle;
            return this;
        }

        public Builder maxHeight(int height) {
            maxHeight = height;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public LoadingPopupView asLoading() {
            LoadingPopupView loading = new LoadingPopupView(context, 0);
            loading.dismissOnBackPressed = dismissOnBackPressed;
            return loading;
        }

        public BottomListPopupView asBottomList(String title, String[] rows, OnSelectListener listener) {
            return new BottomListPopupView(context, title, rows, maxHeight, hostLifecycle, listener);
        }
    }
}
