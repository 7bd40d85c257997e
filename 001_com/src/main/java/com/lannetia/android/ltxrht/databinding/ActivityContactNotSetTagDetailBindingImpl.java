/*
 * Concrete binding for activity_contact_not_set_tag_detail. mapBindings walks the inflated tree
 * into a 14-slot array. sViewsWithIds assigns each view id its slot, and slot 0 is the root
 * LinearLayoutCompat. The constructor casts the slots into the base-class fields in parameter
 * order, then tags the root and calls invalidateAll. invalidateAll marks the binding dirty and
 * calls requestRebind, which leads to executeBindings. executeBindings only resets the flags, so
 * hasPendingBindings reports false again after that pass.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public class ActivityContactNotSetTagDetailBindingImpl extends ActivityContactNotSetTagDetailBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, R.id.et_search maps to 5,
        // so bindings[5] is cast to EditText and becomes etSearch. Each slot number must match the
        // index read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_set, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.image_clean, 6);
        sViewsWithIds.put(R.id.rv_search, 7);
        sViewsWithIds.put(R.id.rv_contact, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.side_bar, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
        sViewsWithIds.put(R.id.tv_no_contact, 13);
    }
    /**
     * Slot 0, the root of the layout, which is not exposed as a public field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with a single
     * flag.
     */
    private long mDirtyFlags = -1L;
    public ActivityContactNotSetTagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover index 0 for the root plus indexes 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContactNotSetTagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base class there are no observable local fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lannetia.android.ltxrht.view.SideBar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout placed on the root view. setRootTag then records this binding
        // on the root so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending. The lock pairs with the resets in
                // executeBindings and the check in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, by routing it to setBean. Any other id returns false and changes
        // nothing. A value that is not a UserInfoBean fails the cast.
        if (1 == variableId) {
            setBean((com.lannetia.android.common.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lannetia.android.common.bean.UserInfoBean Bean) {
        // Stores the bean without setting dirty flags or calling requestRebind, so no rebind is
        // scheduled by this call.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all flags is the whole binding pass, because no view reads a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
}
