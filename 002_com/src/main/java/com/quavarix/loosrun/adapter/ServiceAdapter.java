/*
 * Backs a horizontal list of nearby service names, drawing the selected one in title_orange and
 * the rest in text_dark. setNames replaces the whole list, and the selection is a separate index
 * that setNames leaves as it is.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.ArrayList;
import java.util.List;

/** 附近嗖嗖的服务(横向列表), 选中的一项高亮 */
public class ServiceAdapter extends BaseAdapter {
    private final Context context;
    private List<String> names = new ArrayList<String>();
    /**
     * Defaults to 0, so the first name is highlighted before any selection; an index past the end
     * highlights nothing.
     */
    private int selectedPosition;

    public ServiceAdapter(Context context) {
        this.context = context;
    }

    public void setNames(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Does not call notifyDataSetChanged, so the new colour appears only after the caller
        // refreshes the list or setNames runs.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.service_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_service_item);
        name.setText(names.get(position));
        name.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.title_orange : R.color.text_dark));
        return convertView;
    }
}
