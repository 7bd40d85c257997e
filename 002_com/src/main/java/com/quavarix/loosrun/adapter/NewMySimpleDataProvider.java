/*
 * Same menu rows as MySimpleDataProvider, except that 消息中心 gets the menu_news icon.
 */
package com.quavarix.loosrun.adapter;

import com.quavarix.loosrun.R;

import java.util.List;
import java.util.Map;

/**
 * 侧边菜单各项(有新消息: 消息中心带红点)
 */
public class NewMySimpleDataProvider {
	public List<Map<String, Object>> getData() {
		return MySimpleDataProvider.data(R.drawable.menu_news);
	}
}
