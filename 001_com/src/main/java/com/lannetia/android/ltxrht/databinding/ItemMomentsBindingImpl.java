/*
 * Fills a moment row. The constructor looks up thirteen views by id and hands them to
 * ItemMomentsBinding, and a single dirty flag drives rendering: setBean or setVariable with id 1
 * sets it, and executeBindings clears it and writes the avatar and three texts.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.MomentBean;
import com.lannetia.android.ltxrht.util.DataBindingUtilKt;

/** Binds one MomentBean (variable bean, BR 1): the writer's avatar and name, the text and the time. */
public class ItemMomentsBindingImpl extends ItemMomentsBinding {

    /**
     * True from the start, so the first pending-bindings pass renders even if no bean was ever
     * set.
     */
    private boolean mDirty = true;

    public ItemMomentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The arguments follow the base constructor's parameter order. findViewById returns null
        // for an id that is missing from this layout, and the lists and buttons are only handed
        // over, never bound here.
        super(bindingComponent, root, 0, root.findViewById(R.id.image_delete), root.findViewById(R.id.imageFilterView7),
                root.findViewById(R.id.image_more), root.findViewById(R.id.imageView4), root.findViewById(R.id.item),
                root.findViewById(R.id.rv_comment), root.findViewById(R.id.rv_like), root.findViewById(R.id.rv_photo),
                root.findViewById(R.id.textView41), root.findViewById(R.id.textView43), root.findViewById(R.id.textView44),
                root.findViewById(R.id.view6), root.findViewById(R.id.view7));
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) {
            return false;
        }
        setBean((MomentBean) variable);
        return true;
    }

    @Override
    public void setBean(@Nullable MomentBean bean) {
        mBean = bean;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        MomentBean bean = mBean;
        // Instead of skipping a null bean, this passes null to setAvatar and null text, which
        // TextView shows as empty, so the row loses the previous moment.
        DataBindingUtilKt.setAvatar(imageFilterView7, bean == null ? null : bean.getAvatar());
        textView41.setText(bean == null ? null : bean.getNick_name());
        textView43.setText(bean == null ? null : bean.getContent());
        textView44.setText(bean == null ? null : bean.getCreate_time());
    }
}
