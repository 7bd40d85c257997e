/*
 * Holds the title view of a notice row and writes a NoticeBean's title into it directly when
 * setVariable is called, for any variable id.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.NoticeBean;

public class ItemNoticeBinding extends PlainBinding {
    public final TextView tvTitle;

    public ItemNoticeBinding(DataBindingComponent component, View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    /** The row's notice (variable bean). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null variable throws here, and any other type fails the cast.
        tvTitle.setText(((NoticeBean) variable).getTitle());
        return true;
    }
}
