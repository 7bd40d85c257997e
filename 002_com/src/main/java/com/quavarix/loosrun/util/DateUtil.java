/*
 * Stores today's date as yyyy-MM-dd; it is null until init() runs and unchanged until init() runs
 * again.
 */
package com.quavarix.loosrun.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期: init() 记下今天的日期
 */
public class DateUtil {
	public static String today;

	public static void init() {
		today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
	}
}
