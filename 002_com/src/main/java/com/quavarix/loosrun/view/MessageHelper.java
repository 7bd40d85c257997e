/*
 * Shows short toasts and cancels the previous one first, so rapid messages replace each other
 * instead of queueing. showToast and show are aliases of showMessage.
 */
package com.quavarix.loosrun.view;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息
 */
public class MessageHelper {
	private Toast toast;

	public MessageHelper(Context context) {
	}

	public void showMessage(Context context, String msg) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.show();
	}

	public void showToast(Context context, String msg) {
		showMessage(context, msg);
	}

	public void show(Context context, String msg) {
		showMessage(context, msg);
	}
}
