/*
 * Binds a list of Complanitbean items to list rows, each showing the item's text with a
 * background, icon and text colour that mark whether it is the one selected row. The caller sets
 * the selected index with setSelectedPosition, and getView compares each position against it while
 * binding. A changed selection therefore appears only when rows are bound again. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.quavarix.loosrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.encoder.phoneclass.Complanitbean;

import java.util.List;

public class ComplanitAdapter extends BaseAdapter {
    List<Complanitbean> mlist;
    private Context mcontext;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called with a
     * real index.
     */
    private int selectedPosition = -1;// 选中的位置

    public ComplanitAdapter(Context context, List<Complanitbean> list) {
        mcontext = context;
        this.mlist = list;
    }

    /**
     * Only stores the index and does not redraw anything, so the new highlight shows once the list
     * next calls getView for the affected rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist == null ? null : mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mholer = null;
        View v = convertView;
        // A view is inflated only when no recycled one is offered; the holder stored as its tag
        // saves repeating the findViewById lookups on reuse.
        if (v == null) {
            mholer = new ViewHolder();
            v = LayoutInflater.from(mcontext).inflate(
                    R.layout.activity_compaint_item, null);
            mholer.complanitAdapter_linear = (LinearLayout) v
                    .findViewById(R.id.complanitAdapter_linear);
            mholer.mtextview = (TextView) v
                    .findViewById(R.id.complanit_item_textview);
            mholer.mImageview = (ImageView) v
                    .findViewById(R.id.complanit_item_imageview);
            v.setTag(mholer);
        } else {
            mholer = (ViewHolder) v.getTag();
        }
        Complanitbean mComplanitbean = mlist.get(position);
        mholer.mtextview.setText(mComplanitbean.getText());
        // Both branches set all three styles because a recycled view may still carry the other
        // look. With selectedPosition 2, only row 2 gets the orange title colour and the "true"
        // drawables, and every other row is reset to the "false" ones.
        if (selectedPosition == position) {
            mholer.complanitAdapter_linear
                    .setBackgroundResource(R.drawable.complanit_adapter_item_true);
            mholer.mImageview.setBackgroundResource(R.drawable.complanittrue);
            mholer.mtextview.setTextColor(mcontext.getResources().getColor(R.color.title_orange));
        } else {
            mholer.complanitAdapter_linear
                    .setBackgroundResource(R.drawable.complanit_adapter_item_false);
            mholer.mImageview.setBackgroundResource(R.drawable.complanit_false);
            mholer.mtextview.setTextColor(mcontext.getResources().getColor(R.color.myorder));
        }

        return v;
    }

    class ViewHolder {
        LinearLayout complanitAdapter_linear;
        TextView mtextview;
        ImageView mImageview;
    }

}
