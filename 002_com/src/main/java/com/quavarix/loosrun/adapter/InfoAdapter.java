/*
 * Lists activity centre entries from CarouselItem objects. Each row loads the item's getShare
 * value as an image URL through the shared ImageLoader and shows its title. The list is kept by
 * reference, so the owner updates it and notifies the adapter.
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
import com.quavarix.loosrun.activity.image.sarousel.CarouselItem;
import com.quavarix.loosrun.image.ImageOptionsFactory;

import java.util.List;

/**
 * 活动中心列表: 活动图片和标题
 */
public class InfoAdapter extends BaseAdapter {
	private final Context context;
	private final List<CarouselItem> list;

	public InfoAdapter(Context context, List<CarouselItem> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.centerofaction_item, parent, false);
		}
		// Both the image address and the caption are looked up by position on every bind rather
		// than cached in the row, and display options come from ImageOptionsFactory each time.
		ImageLoader.getInstance().displayImage(list.get(position).getShare(),
				(ImageView) convertView.findViewById(R.id.centerofaction_item_img), ImageOptionsFactory.create());
		((TextView) convertView.findViewById(R.id.centerofaction_item_title)).setText(list.get(position).getTitle());
		return convertView;
	}
}
