/*
 * Thin SimpleAdapter subclass: for each position, the map's values under the from keys are bound
 * to the matching to view ids.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 侧边菜单列表: 每项的文字和图标
 */
public class MySimpleAdapter extends SimpleAdapter {
	public MySimpleAdapter(Context context, List<Map<String, Object>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
