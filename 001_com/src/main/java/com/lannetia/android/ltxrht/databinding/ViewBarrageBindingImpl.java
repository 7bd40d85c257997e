/*
 * Collects the five id'd views of the barrage layout in one walk and passes them to the base
 * fields. It keeps a dirty flag that is 1 after construction and 0 after each executeBindings,
 * because nothing is bound. The private constructor casts each slot to its declared type. If the
 * layout's view types change, the mismatch therefore surfaces as a ClassCastException when the
 * binding is built.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public class ViewBarrageBindingImpl extends ViewBarrageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not field order. For example, R.id.recyclerView maps to 5, so
        // the constructor passes bindings[5] as the recyclerView argument. The root plus five ids
        // is why mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_barrage, 1);
        sViewsWithIds.put(R.id.tv_barrage, 2);
        sViewsWithIds.put(R.id.tv_barrage_sum, 3);
        sViewsWithIds.put(R.id.tv_add_live, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.lannetia.android.ltxrht.view.NestedScrollableHost mboundView0;

    public ViewBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBarrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lannetia.android.ltxrht.view.EdgeAwareRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.lannetia.android.ltxrht.view.NestedScrollableHost) bindings[0];
        // Index 0 is the root NestedScrollableHost. Its tag is cleared before setRootTag so that
        // lookups from the root find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings reports true until executeBindings
        // runs.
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
        // Reads the flag under the same lock as invalidateAll and executeBindings. It returns true
        // for 1 just after construction and false once the flag has been cleared to 0.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
