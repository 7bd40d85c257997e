/*
 * Shows one row per account detail record, where each record is a map whose values under the keys
 * type, optime, amount and inout are written as they are into four text views. The list is held by
 * reference and must not be null, because getCount reads its size directly.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Title:明细适配器
 */

public class DetailsAdaper extends BaseAdapter{
	private Context context;
	private List<LinkedHashMap<String, String>> detailsData;
	UserSession infoEntity;
	/**
	 * Holds the holder of the row bound last; getView reassigns it on every call, so it carries
	 * nothing from one row to the next.
	 */
	AllViewHolder holder;
	LayoutInflater myInflater;

	public DetailsAdaper(List<LinkedHashMap<String, String>> detailsData,
			Context context) {
		super();
		this.context=context;
		this.detailsData=detailsData;
		myInflater = LayoutInflater.from(context);

	}

	@Override//得到总条数
	public int getCount() {
		detailsData.size();

		return  detailsData.size();
	}

	@Override
	public Object getItem(int position) {

		return  detailsData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A layout is inflated only for a new row; recycled rows get their text views back from
		// the tag.
		if (convertView == null) {
			holder = new AllViewHolder();
			convertView = myInflater.inflate(R.layout.detail_item, null);
			holder.detail_tv = (TextView) convertView
					.findViewById(R.id.detail_tv);
			holder.detail_time_tv = (TextView) convertView
					.findViewById(R.id.detail_time_tv);
			holder.detail_money_tv = (TextView) convertView
					.findViewById(R.id.detail_money_tv);
			holder.inout_tv = (TextView) convertView
					.findViewById(R.id.inout_tv);
			convertView.setTag(holder);
		} else {
			holder = (AllViewHolder)convertView.getTag();
		}
		// Values are shown without parsing or formatting, so amount and optime appear exactly as
		// the map holds them.
		holder.detail_tv.setText(detailsData.get(position).get("type"));
		holder.detail_time_tv.setText(detailsData.get(position).get("optime"));
		holder.detail_money_tv.setText(detailsData.get(position).get("amount"));
		holder.inout_tv.setText(detailsData.get(position).get("inout"));
		return convertView;

	}

	class AllViewHolder{
		TextView detail_tv,detail_time_tv,detail_money_tv,inout_tv;
	}
}
