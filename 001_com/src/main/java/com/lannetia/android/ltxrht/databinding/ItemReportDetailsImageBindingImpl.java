/*
 * Loads one proof-picture url into the root view, cast to ImageView, behind a dirty flag.
 * setVariable with id 1 or setBean stores the url, raises the flag and requests a rebind, and
 * executeBindings lowers the flag before the load.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.common.util.ViewUtilKt;

public class ItemReportDetailsImageBindingImpl extends ItemReportDetailsImageBinding {

    public ItemReportDetailsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
        // Other ids return false, so the caller sees that the variable was not taken.
        if (variableId != 1) return false;
        setBean((String) variable);
        return true;
    }

    @Override
    public void setBean(@Nullable String bean) {
        mBean = bean;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null url goes straight to loadUrl, and a root other than an ImageView throws
        // ClassCastException.
        ViewUtilKt.loadUrl((ImageView) getRoot(), mBean);
    }
}
