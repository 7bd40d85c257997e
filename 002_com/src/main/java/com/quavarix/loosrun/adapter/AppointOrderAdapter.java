/*
 * Feeds a list view of appointment orders, one row per map of string fields. A screen hands over
 * the whole list through setList, and the list view then calls getCount and getView. Each row
 * copies the map's "voiceret", "time" and "address" values into three text views of a recycled or
 * newly inflated row.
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
import java.util.HashMap;
import java.util.List;

/** 预约订单列表: 服务、预约时间、地址 */
public class AppointOrderAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount returns 0 and nothing is drawn before the first setList.
     */
    private List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

    public AppointOrderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HashMap<String, String>> list) {
        // Keeps the caller's list itself, so later changes the caller makes to it show only after
        // another notifyDataSetChanged.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HashMap<String, String> getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the list view attach the row itself; a recycled
        // row is reused and all three of its texts are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.appoint_item, parent, false);
        }
        HashMap<String, String> item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_appoint_service)).setText(item.get("voiceret"));
        ((TextView) convertView.findViewById(R.id.tv_appoint_time)).setText(item.get("time"));
        ((TextView) convertView.findViewById(R.id.tv_appoint_address)).setText(item.get("address"));
        return convertView;
    }
}
