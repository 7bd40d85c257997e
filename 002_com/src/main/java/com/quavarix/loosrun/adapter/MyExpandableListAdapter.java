/*
 * Backs an expandable list whose group headings come from list_first and whose expanded content is
 * read from the first inner list of list_second. Every group reports as many children as
 * list_second has inner lists. getChildView fills text only for child 0 of groups 0 to 5, taking
 * the item at the index equal to the group number. Group and child views are inflated afresh on
 * every call, and the group's arrow icon follows its expanded state.
 */
package com.quavarix.loosrun.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.ArrayList;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {
	private ArrayList<String> list_first;//大节点父类
	/**
	 * Only the inner list at index 0 is ever read for content.
	 */
	private ArrayList<ArrayList<String>> list_second;//第二层
	private Context context;
	public MyExpandableListAdapter(Context context,ArrayList<String> list_big,ArrayList<ArrayList<String>> list_small){
		super();
		this.context=context;
		this.list_first=list_big;
		this.list_second=list_small;
	}
	@Override
	public int getGroupCount() {
		return list_first.size();
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		// Returns the outer size for every group, whatever groupPosition is; with one inner list,
		// each group has exactly one child.
		return list_second.size()>0?list_second.size():0;
	}
	@Override
	public Object getGroup(int groupPosition) {
		return list_first.get(groupPosition);
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Selects by group, not by child: for group 3, any child returns
		// list_second.get(0).get(3).
		return list_second.get(0).get(groupPosition);
	}
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}
	@Override
	public boolean hasStableIds() {
		return false;
	}
	@SuppressLint("InflateParams")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused, so the arrow and
		// title are always set on a fresh view.
		RelativeLayout glayout=(RelativeLayout) LayoutInflater.from(context).inflate(R.layout.about_wallet_expandablelistview_item1, null);
		TextView title=(TextView) glayout.findViewById(R.id.about_wallet_expandablelistview_title);
		ImageView right=(ImageView) glayout.findViewById(R.id.about_wallet_expandablelistview_right);
		@SuppressWarnings("unused")
		ExpandableListView view=(ExpandableListView) ((LinearLayout)LayoutInflater.from(context).inflate(R.layout.activity_about_wallet, null)).findViewById(R.id.about_wallet_expandable_listview);
		if(isExpanded){
			right.setImageResource(R.drawable.top);
		}
		else {
			right.setImageResource(R.drawable.below);
		}
		title.setText(list_first.get(groupPosition));
		return glayout;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Child rows are also inflated fresh on each call.
		RelativeLayout glayout=(RelativeLayout) LayoutInflater.from(context).inflate(R.layout.about_wallet_expandablelistview_item2, null);
		TextView tv=(TextView) glayout.findViewById(R.id.about_wallet_expandablelistview_item2_content);
		// 每组的内容都取自第一个子列表中与组序号相同的位置
		switch (groupPosition) {
			case 0:
				switch (childPosition) {
					case 0:
						tv.setText(list_second.get(groupPosition).get(childPosition));
						childPosition++;
						break;
				}
				break;
			case 1:
				switch (childPosition) {
					case 0:
						// groupPosition-1 is 0 and childPosition+1 is 1, so group 1 reads
						// list_second.get(0).get(1); each case applies the same arithmetic to its
						// own group number.
						tv.setText(list_second.get(groupPosition-1).get(childPosition+1));
						childPosition++;
						break;
				}
				break;
			case 2:
				switch (childPosition) {
					case 0:
						tv.setText(list_second.get(groupPosition-2).get(childPosition+2));
						childPosition++;
						break;
				}
				break;
			case 3:
				switch (childPosition) {
					case 0:
						tv.setText(list_second.get(groupPosition-3).get(childPosition+3));
						childPosition++;
						break;
				}
				break;
			case 4:
				switch (childPosition) {
					case 0:
						tv.setText(list_second.get(groupPosition-4).get(childPosition+4));
						childPosition++;
						break;
				}
				break;
			case 5:
				switch (childPosition) {
					case 0:
						// Groups above 5, and children other than 0, keep whatever text the
						// inflated layout holds.
						tv.setText(list_second.get(groupPosition-5).get(childPosition+5));
						break;
				}
				break;
		}
	
		return glayout;
	
	}
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
