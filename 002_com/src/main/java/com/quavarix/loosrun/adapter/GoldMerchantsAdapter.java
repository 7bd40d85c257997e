/*
 * Drives an expandable list of merchants grouped by trade. groups and children are parallel lists:
 * children.get(i) holds the merchants shown under groups.get(i), so counts and child lookups index
 * children by the group position. Group rows show only the group's name. Child rows show the
 * merchant name and, in one text view, the address and phone.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.Merchant;

import java.util.List;

/** 品牌商家: 分组(行业)和其下的商家(名称、电话、地址) */
public class GoldMerchantsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<Merchant> groups;
    /**
     * Must hold an entry for every group index; getChildrenCount and getChild throw
     * IndexOutOfBoundsException if it is shorter than groups.
     */
    private final List<List<Merchant>> children;

    public GoldMerchantsAdapter(Context context, List<Merchant> groups, List<List<Merchant>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Merchant getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Merchant getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so the same id appears under several groups;
        // hasStableIds returning false tells the list not to rely on ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_group_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_child_item, parent, false);
        }
        // The address and phone are joined by two spaces, so address "A Road" and phone "123"
        // render as "A Road  123"; a null field prints as "null".
        Merchant merchant = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_merchant_name)).setText(merchant.getName());
        ((TextView) convertView.findViewById(R.id.tv_merchant_address)).setText(merchant.getAddress() + "  " + merchant.getPhone());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive clicks through the expandable list's child click
        // listener.
        return true;
    }
}
