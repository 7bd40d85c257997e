/*
 * Concrete binding for activity_contact_permission. mapBindings fills a 12-slot array from the
 * view tree, using sViewsWithIds to place each view. Slot 0 is kept privately as the root. The
 * constructor passes the slots to the base class, tags the root, and calls invalidateAll.
 * invalidateAll sets a dirty flag and requests a rebind. executeBindings only clears that flag,
 * because the layout binds no expressions.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public class ActivityContactPermissionBindingImpl extends ActivityContactPermissionBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes the constructor reads. For example,
        // R.id.image_see_him maps to 11, and bindings[11] becomes imageSeeHim.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_all, 3);
        sViewsWithIds.put(R.id.image_all, 4);
        sViewsWithIds.put(R.id.layout_chat, 5);
        sViewsWithIds.put(R.id.image_chat, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.layout_see_me, 8);
        sViewsWithIds.put(R.id.image_see_me, 9);
        sViewsWithIds.put(R.id.layout_see_him, 10);
        sViewsWithIds.put(R.id.image_see_him, 11);
    }
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public ActivityContactPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 and ids mapped to 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContactPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order. The 0
        // declares no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored. The method reports true for every id it
        // is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass, which makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
}
