/*
 * Shows a ReportDetailsBean in five tag-bound text views, next to the back image and picture list
 * found by id. setBean or setVariable stores the bean and calls invalidateAll, which raises mDirty
 * and requests a rebind. executeBindings then clears the flag and writes the texts; a null bean
 * leaves the texts as they were.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.ReportDetailsBean;

public class ActivityReportDetailsBindingImpl extends ActivityReportDetailsBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.rv_image, 2);
    }
    /** Tag-bound: type, who was reported, what happened, when, the reply. */
    private final TextView mboundView3, mboundView4, mboundView5, mboundView6, mboundView7;

    public ActivityReportDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 1 and 2 from sViewsWithIds, 3 to 7 for the tag-bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityReportDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView6 = (TextView) bindings[6];
        mboundView7 = (TextView) bindings[7];
        setRootTag(root);
    }

    /** Set while the views have not shown the bean yet. */
    private boolean mDirty = true;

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
        // Only id 1 is accepted; any other id returns false, telling the caller the layout has no
        // such variable.
        if (variableId != 1) return false;
        // A non-null value that is not a ReportDetailsBean throws ClassCastException here.
        setBean((ReportDetailsBean) variable);
        return true;
    }

    @Override
    public void setBean(@Nullable ReportDetailsBean bean) {
        mBean = bean;
        // Every set, even of the same bean, marks the views dirty and schedules a pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the null check, so a null bean still ends the pending state.
        mDirty = false;
        ReportDetailsBean bean = mBean;
        if (bean == null) return;
        TextViewBindingAdapter.setText(mboundView3, "举报类型：" + bean.getType());
        TextViewBindingAdapter.setText(mboundView4, "被举报人：" + bean.getNick_name() + "（" + bean.getAccount() + "）");
        TextViewBindingAdapter.setText(mboundView5, bean.getContent());
        TextViewBindingAdapter.setText(mboundView6, bean.getCreate_time());
        // A reply field of "1" shows reply_content after its prefix; any other value, null
        // included, shows the fixed pending text.
        TextViewBindingAdapter.setText(mboundView7, "1".equals(bean.getReply()) ? "回复：" + bean.getReply_content() : "等待处理");
    }
}
