/*
 * Fills the home page service grid, one cell per DriverInfo, and shows only its name; the key is
 * not displayed. The list is held by reference and there is no setter, so to change the grid the
 * owner must change that list and call notifyDataSetChanged.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.DriverInfo;

import java.util.List;

/** 首页服务九宫格 */
public class HomeGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<DriverInfo> list;

    public HomeGridAdapter(Context context, List<DriverInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the DriverInfo itself, so a click handler can cast it and read its key for the
        // clicked position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_service_name)).setText(list.get(position).getName());
        return convertView;
    }
}
