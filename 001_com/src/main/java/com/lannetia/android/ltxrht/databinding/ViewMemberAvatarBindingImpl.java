/*
 * Binds a member-avatar layout's close image, audience list and member-count text to typed fields,
 * looking each view up by id once, at construction. The layout declares no variables, so every
 * binding hook here does nothing.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.ltxrht.R;

/** ViewMemberAvatarBinding over its layout's views, found by id; the layout binds no variables. */
public class ViewMemberAvatarBindingImpl extends ViewMemberAvatarBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; the array has 4 slots, and
     * slots 1 to 3 are the views handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.rv_audience, 2);
        sViewsWithIds.put(R.id.tv_member_num, 3);
    }

    public ViewMemberAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewMemberAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags the root so the binding can be found from the view later.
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
