/*
 * Builds the side menu rows as maps, with key "info" for the label and "img" for the icon
 * resource, in the order of ITEMS.
 */
package com.quavarix.loosrun.adapter;

import com.quavarix.loosrun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 侧边菜单各项(没有新消息)
 */
public class MySimpleDataProvider {
	static final String[] ITEMS = { "我的订单", "我的钱包", "消息中心", "邀请有奖", "嗖嗖事业", "更多" };

	public List<Map<String, Object>> getData() {
		return data(R.drawable.menu_icon);
	}

	static List<Map<String, Object>> data(int messageIcon) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (String item : ITEMS) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("info", item);
			// Only 消息中心 takes the passed icon; getData passes menu_icon, so there every row has
			// the same icon.
			map.put("img", item.equals("消息中心") ? messageIcon : R.drawable.menu_icon);
			list.add(map);
		}
		return list;
	}
}
