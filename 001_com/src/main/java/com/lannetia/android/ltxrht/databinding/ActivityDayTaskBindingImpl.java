/*
 * Fills ActivityDayTaskBinding from the inflated layout. mapBindings sets each id in sViewsWithIds
 * at its slot, and the private constructor casts slots 1 to 6 in the parent's parameter order
 * before the root is tagged. Nothing is bound or observed, so the other hooks do nothing.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetia.android.ltxrht.R;

public class ActivityDayTaskBindingImpl extends ActivityDayTaskBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // default_ad_view takes slot 1, so the ad view is the first view argument passed to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_ad_view, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.tv_sign_1, 5);
        sViewsWithIds.put(R.id.view_bar, 6);
    }

    public ActivityDayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6; an id the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is cast to plain View, so view_bar may be any view type; each of the other
        // casts throws if the view has a different type.
        super(bindingComponent, root, 0
            , (com.lannetia.android.ltxrht.view.SplashDefaultAdView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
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
