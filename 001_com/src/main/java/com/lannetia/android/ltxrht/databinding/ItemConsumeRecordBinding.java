/*
 * Holds the title, price and time text views of a consume-record row, found by id. setVariable
 * writes a ConsumeRecordBean into them at once instead of waiting for a rebind.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.ConsumeRecordBean;

public class ItemConsumeRecordBinding extends PlainBinding {
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvTime;

    public ItemConsumeRecordBinding(DataBindingComponent component, View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvPrice = root.findViewById(R.id.tv_price);
        tvTime = root.findViewById(R.id.tv_time);
    }

    /** The row's record (variable bean). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is not checked, so any variable is taken as the bean; null throws on getName.
        ConsumeRecordBean bean = (ConsumeRecordBean) variable;
        tvTitle.setText(bean.getName());
        // For example, a price of 12 shows as ¥12.
        tvPrice.setText("¥" + bean.getPrice());
        tvTime.setText(bean.getCreate_time());
        return true;
    }
}
