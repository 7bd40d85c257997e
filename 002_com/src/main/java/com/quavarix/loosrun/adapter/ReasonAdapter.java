/*
 * Shows cancellation reasons as a single-choice list. A tap on a row calls setSelectedPosition,
 * which stores the index and refreshes so that every row redraws its check icon. getSelectedReason
 * then reads the chosen string back by that index.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.List;

/** 取消理由列表: 点一行选中它(单选) */
public class ReasonAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> reasons;
    /**
     * -1 means nothing is chosen; getSelectedReason returns null in that case.
     */
    private int selectedPosition = -1;

    public ReasonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /** 选中的理由, 没有选中时为null */
    public String getSelectedReason() {
        // Only the negative case is checked, so a stored position at or past the list size throws
        // IndexOutOfBoundsException here.
        return selectedPosition < 0 ? null : reasons.get(selectedPosition);
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reason_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_reason)).setText(reasons.get(position));
        ((ImageView) convertView.findViewById(R.id.iv_reason)).setBackgroundResource(
                position == selectedPosition ? R.drawable.evaluate_true : R.drawable.evaluate_false);
        // Set again on every bind because a recycled row would otherwise keep the listener, and
        // with it the position, of the row it last showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
            }
        });
        return convertView;
    }
}
