/*
 * Concrete binding for the report screen. The public constructor has mapBindings fill a 5-slot
 * array by the indexes in sViewsWithIds, and the private one casts slots 1 to 4 into the parent's
 * fields. Since no variable or observable is bound, the update hooks are empty or return false.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.ltxrht.R;

/** ActivityReportBinding over its layout's views, found by id; the layout binds no variables. */
public class ActivityReportBindingImpl extends ActivityReportBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index order is the constructor's argument order: back, name, content, submit.
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; mismatched view types under these ids fail the casts with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags the root with this binding so it can be fetched from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
