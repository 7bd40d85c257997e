package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.common.util.ViewUtilKt;

public class ItemAudienceAvatarBindingImpl extends ItemAudienceAvatarBinding {

    public ItemAudienceAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) return false;
        setBean((String) variable);
        return true;
    }

    @Override
    public void setBean(@Nullable String bean) {
        mBean = bean;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        ViewUtilKt.loadUrl((ImageView) getRoot(), mBean);
    }
}
