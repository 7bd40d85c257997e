/*
 * Adapts an array to WheelView: the count is the array length, and each item is a centred, padded
 * TextView showing the element's toString(), or empty text for null.
 */
package com.quavarix.loosrun.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 以数组为数据的滚轮适配器, 每项显示为一行文字
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
	private final Context context;
	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// The given view is reused only if it is a TextView; WheelView passes null, so a new one
		// is made each time.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		text.setGravity(Gravity.CENTER);
		text.setPadding(0, 12, 0, 12);
		text.setText(items[index] == null ? "" : items[index].toString());
		return text;
	}
}
