/*
 * Formats the current date and time with any SimpleDateFormat pattern, using Chinese locale
 * symbols.
 */
package com.quavarix.loosrun.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DataUtils {
	/** 今天的日期, 按给定格式 */
	public static String getStringToday(String format) {
		return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
	}
}
