/*
 * Lists withdrawal records, one WithdrawalRecord per row: the amount with 元 appended, then the
 * account, the time and the status text exactly as stored. The list is held by reference with no
 * setter, so its owner adds records and calls notifyDataSetChanged.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.bean.WithdrawalRecord;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalsAdapter extends BaseAdapter {
	private final Context context;
	private final List<WithdrawalRecord> records;

	public WithdrawalsAdapter(Context context, List<WithdrawalRecord> records) {
		this.context = context;
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.withdrawals_item, parent, false);
		}
		// A null money prints as "null元"; the other three fields go straight to setText.
		WithdrawalRecord record = records.get(position);
		((TextView) convertView.findViewById(R.id.withdrawals_money)).setText(record.getMoney() + "元");
		((TextView) convertView.findViewById(R.id.withdrawals_account)).setText(record.getAccount());
		((TextView) convertView.findViewById(R.id.withdrawals_time)).setText(record.getTime());
		((TextView) convertView.findViewById(R.id.withdrawals_status)).setText(record.getStatus());
		return convertView;
	}
}
