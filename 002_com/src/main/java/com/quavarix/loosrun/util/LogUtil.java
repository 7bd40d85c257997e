/*
 * Writes to the Android log under one fixed tag, at info, debug or verbose level.
 */
package com.quavarix.loosrun.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
	private static final String TAG = "loosrun";

	public static void log(String msg) {
		Log.i(TAG, msg);
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void print(String msg) {
		Log.v(TAG, msg);
	}
}
