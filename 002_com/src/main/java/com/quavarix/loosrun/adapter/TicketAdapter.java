/*
 * Lists vouchers from maps of strings keyed "coupon_name", "money", "end_time" and "status". Each
 * row shows the name, the amount with 元 appended and "有效期至" before the end time. The status reads
 * 已使用 only when it equals "1"; any other value, null included, reads 未使用. The list is kept by
 * reference and has no setter.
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
 * 代金券: 名称, 金额, 有效期, 状态("1"已使用)
 */
public class TicketAdapter extends BaseAdapter {
	private final Context context;
	private final List<LinkedHashMap<String, String>> tickets;

	public TicketAdapter(Context context, List<LinkedHashMap<String, String>> tickets) {
		this.context = context;
		this.tickets = tickets;
	}

	@Override
	public int getCount() {
		return tickets.size();
	}

	@Override
	public Object getItem(int position) {
		return tickets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ticket_item, parent, false);
		}
		// Fields are read by key, so the map's insertion order plays no part in the row.
		LinkedHashMap<String, String> ticket = tickets.get(position);
		((TextView) convertView.findViewById(R.id.ticket_name)).setText(ticket.get("coupon_name"));
		((TextView) convertView.findViewById(R.id.ticket_money)).setText(ticket.get("money") + "元");
		((TextView) convertView.findViewById(R.id.ticket_time)).setText("有效期至" + ticket.get("end_time"));
		((TextView) convertView.findViewById(R.id.ticket_status)).setText("1".equals(ticket.get("status")) ? "已使用" : "未使用");
		return convertView;
	}
}
