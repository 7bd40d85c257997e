/*
 * Renders one recharge plan into the root TextView through a long dirty mask that uses only bit
 * 0x1. The constructor's invalidateAll and setBean raise that bit and request a rebind, and
 * executeBindings reads and zeroes the mask under the lock, then writes the text and selected
 * state.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetia.android.ltxrht.bean.RechargeConfigBean;

public class ItemVipBindingImpl extends ItemVipBinding {

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: slot 0 is the root itself, which the private constructor casts to
        // TextView as item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.bean is 1.
        if (variableId == 1) {
            setBean((RechargeConfigBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable RechargeConfigBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The plan's name, price and description, one per line; the row is selected while checked.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeConfigBean bean = mBean;
        // A null bean leaves the last text and selection in place.
        if ((dirtyFlags & 0x1L) != 0 && bean != null) {
            // Writes three lines; for example, level name L1, price 30 and description d give L1,
            // ￥30, d, and a null field prints as null.
            this.item.setText(bean.getLevel_name() + "\n￥" + bean.getPrice() + "\n" + bean.getRecharge_desc());
            this.item.setSelected(bean.getCheck());
        }
    }
}
