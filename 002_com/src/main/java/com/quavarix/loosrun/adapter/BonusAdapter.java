/*
 * Shows friend bonus records in a list, one map of strings per row. Callers append pages of
 * records with add, which grows one internal list and refreshes the view. getView then fills the
 * avatar, name, date, amount and payout status from the keys "headimage", "fansname", "bonusdate",
 * "bonuscount" and "status".
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.image.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 好友奖励: 头像, 昵称, 奖励金额, 时间, 状态("1"已到账)
 */
public class BonusAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Final and only appended to, so records pile up across add calls and are never cleared here.
	 */
	private final List<HashMap<String, String>> bonuses = new ArrayList<HashMap<String, String>>();

	public BonusAdapter(Context context) {
		this.context = context;
	}

	public void add(List<HashMap<String, String>> data) {
		bonuses.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return bonuses.size();
	}

	@Override
	public Object getItem(int position) {
		return bonuses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.bonus_item, parent, false);
		}
		// A missing key gives null: for the amount that prints as "+null元", and any status other
		// than "1", null included, shows 未到账.
		HashMap<String, String> bonus = bonuses.get(position);
		// The avatar URL goes to the shared ImageLoader, which loads it into this row's image view
		// asynchronously.
		ImageLoader.getInstance().displayImage(bonus.get("headimage"),
				(ImageView) convertView.findViewById(R.id.bonus_head), ImageOptionsFactory.create());
		((TextView) convertView.findViewById(R.id.bonus_name)).setText(bonus.get("fansname"));
		((TextView) convertView.findViewById(R.id.bonus_date)).setText(bonus.get("bonusdate"));
		((TextView) convertView.findViewById(R.id.bonus_count)).setText("+" + bonus.get("bonuscount") + "元");
		((TextView) convertView.findViewById(R.id.bonus_status)).setText("1".equals(bonus.get("status")) ? "已到账" : "未到账");
		return convertView;
	}
}
