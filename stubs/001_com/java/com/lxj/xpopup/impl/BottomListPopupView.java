// Stand-in for XPopup (com.lxj.xpopup, not served): a list to pick one row from, at the bottom.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Built on a plain Dialog rather than on XPopup's own popup view, so unlike the library's class it
 * is not a BasePopupView.
 */
public class BottomListPopupView {
    private final Dialog dialog;

    public BottomListPopupView(Context context, String title, String[] rows, int maxHeight,
            Lifecycle hostLifecycle, OnSelectListener listener) {
        dialog = new Dialog(context);
        if (title != null && !title.isEmpty()) {
            dialog.setTitle(title);
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onSelect(position, rows[position]);
        });
        dialog.setContentView(list);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight > 0 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (hostLifecycle != null) {
            hostLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss();
            });
        }
    }

    public BottomListPopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
