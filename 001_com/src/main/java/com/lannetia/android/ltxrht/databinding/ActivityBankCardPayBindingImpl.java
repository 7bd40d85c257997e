/*
 * Fills ActivityBankCardPayBinding from the inflated layout. mapBindings places each id listed in
 * sViewsWithIds at its slot, and the private constructor casts slots 1 to 6 in the parent's
 * parameter order before the root is tagged. No variables or observable fields exist, so the other
 * hooks do nothing.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetia.android.ltxrht.R;

public class ActivityBankCardPayBindingImpl extends ActivityBankCardPayBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are put in alphabetical order of name, so recyclerView gets slot 3 and tv_price gets
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.tv_pay, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }

    public ActivityBankCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array for slots 0 to 6; an id absent from the layout leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityBankCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
    }

    // The layout binds no variables, so there is never anything to write.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false reports that this layout has no variable with that id.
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
