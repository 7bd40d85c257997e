/*
 * Lists membership grades from maps keyed "gradingName", "fee", "remark" and "reward_duration",
 * and switches the chosen row's background to mywallet_true. setSelctedItemIndex stores the index
 * and refreshes, so both the old and new rows redraw.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员等级: 名称, 价格, 赠送时长, 说明; 选中的一项高亮
 */
public class VipAdapter extends BaseAdapter {
	private final Context context;
	private final List<LinkedHashMap<String, String>> vipList;
	/**
	 * -1 means no grade is chosen, so every row starts with mywallet_false.
	 */
	private int selectedIndex = -1;

	public VipAdapter(Context context, List<LinkedHashMap<String, String>> vipList) {
		this.context = context;
		this.vipList = vipList;
	}

	public List<LinkedHashMap<String, String>> getVipList() {
		// Returns the adapter's own list, so changes made through it alter the rows after the next
		// refresh.
		return vipList;
	}

	public void setSelctedItemIndex(int index) {
		selectedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return vipList.size();
	}

	@Override
	public Object getItem(int position) {
		return vipList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.vip_item, parent, false);
		}
		LinkedHashMap<String, String> vip = vipList.get(position);
		((TextView) convertView.findViewById(R.id.vip_name)).setText(vip.get("gradingName"));
		((TextView) convertView.findViewById(R.id.vip_fee)).setText(vip.get("fee"));
		((TextView) convertView.findViewById(R.id.vip_remark)).setText(vip.get("remark") + " 赠送" + vip.get("reward_duration"));
		// Set on every bind because a recycled row would otherwise keep another row's highlight;
		// with index 2, only the third row gets mywallet_true.
		convertView.setBackgroundResource(position == selectedIndex ? R.drawable.mywallet_true : R.drawable.mywallet_false);
		return convertView;
	}
}
