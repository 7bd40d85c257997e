/*
 * Builds, without showing it, a Dialog in the MyDialog style from the dialog_loading layout with
 * the message text set. A null or empty message falls back to a default loading text.
 */
package com.quavarix.loosrun.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavarix.loosrun.R;

/**
 * 加载中对话框
 */
public class DialogUtil {
	public static Dialog createLoadingDialog(Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
		((TextView) view.findViewById(R.id.tv_loading)).setText(msg == null || msg.isEmpty() ? "加载中..." : msg);
		Dialog dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		return dialog;
	}
}
