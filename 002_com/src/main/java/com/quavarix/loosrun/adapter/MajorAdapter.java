/*
 * Supplies plain strings to a popup list, one per row, each placed in a single text view. A null
 * list is treated as empty by the count, item and id methods.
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

/**
 * 专业的Adapter
 */

public class MajorAdapter extends  BaseAdapter{
    /**
     * The constructor replaces this empty list with its argument, which may be null.
     */
    private List <String>majorData=new ArrayList<>();
    private Context ctx;

    public MajorAdapter(Context ctx,List<String > majorData  ){
        this.ctx=ctx;
        this.majorData=majorData;

    }
    @Override
    public int getCount() {
        return majorData==null?0:majorData.size();
    }

    @Override
    public Object getItem(int position) {
        return majorData==null?null:majorData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return majorData==null?0:position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder=null;
        // Rows are inflated only when no recycled view is offered; otherwise the holder comes back
        // from the tag.
        if (null==convertView){
            convertView= LayoutInflater.from(ctx).inflate(R.layout.popu_major_item,null);
            holder=new ViewHolder();
            holder.tv_major_content=(TextView) convertView.findViewById(R.id.tv_major_content);
            convertView.setTag(holder);

        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        // Reached only for positions below getCount, so with a null list this line is never hit.
        holder.tv_major_content.setText(majorData.get(position) );


        return convertView;

    }

    class ViewHolder{
        TextView tv_major_content;
    }
}
