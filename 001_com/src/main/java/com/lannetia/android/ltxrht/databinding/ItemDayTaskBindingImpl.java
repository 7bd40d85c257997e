/*
 * Writes one daily task into a label and a button through a long dirty mask in which only bit 0x1
 * is used. invalidateAll and setBean raise that bit and request a rebind, and executeBindings
 * takes and zeroes the mask under the lock before touching views. The label is slot 1 of the
 * mapped views and is kept privately, while tv_task, slot 2, goes to the base class as tvTask.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.DayTaskBean;

public class ItemDayTaskBindingImpl extends ItemDayTaskBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_task, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * All bits are set so the binding reads as pending even before the constructor's invalidateAll
     * narrows the mask to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures a first bind runs; with no bean set, that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because 0x1 is the only flag this binding defines.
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
            setBean((DayTaskBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable DayTaskBean bean) {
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

    // "观看视频  +3积分（1/3）"; the button reads "已完成" (grey) once completed_status is "1", else "去完成".
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayTaskBean bean = mBean;
        // A null bean leaves the label and button showing whatever they showed before, so old text
        // stays until a bean is set.
        if ((dirtyFlags & 0x1L) != 0 && bean != null) {
            // Only the exact string "1" counts as done. null or any other status gives 去完成 with
            // bg_3c5bf7_16 and white text, and calling equals on the constant avoids a null
            // pointer.
            boolean completed = "1".equals(bean.getCompleted_status());
            this.mboundView1.setText(bean.getName() + "  +" + bean.getPoints() + "积分（" + bean.getCompleted_count() + "/" + bean.getNumber() + "）");
            this.tvTask.setText(completed ? "已完成" : "去完成");
            this.tvTask.setBackground(AppCompatResources.getDrawable(this.tvTask.getContext(),
                    completed ? R.drawable.bg_f2f2f2_16 : R.drawable.bg_3c5bf7_16));
            this.tvTask.setTextColor(ContextCompat.getColor(this.tvTask.getContext(), completed ? R.color.color_767676 : R.color.white));
        }
    }
}
