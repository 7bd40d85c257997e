/*
 * Supplies WheelView with an item count and a view for each index.
 */
package com.quavarix.loosrun.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {
	int getItemsCount();

	View getItem(int index, View convertView, ViewGroup parent);
}
