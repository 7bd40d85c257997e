/*
 * Finds activity_add_new_contact's six views by id, hands them to the abstract binding's
 * constructor and then tags the root. The binding hooks do nothing because no field is observed
 * and no variable is bound.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.ltxrht.R;

/** ActivityAddNewContactBinding over its layout's views, found by id; the layout binds no variables. */
public class ActivityAddNewContactBindingImpl extends ActivityAddNewContactBinding {

    /**
     * Slot number for each id; slot 0 is left out, so the array built below has seven entries for
     * six views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_pass, 5);
        sViewsWithIds.put(R.id.tv_refuse, 6);
    }

    public ActivityAddNewContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAddNewContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent's parameter order: bindings[5] is the tv_pass
        // view and becomes tvPass. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Lets a later binding lookup on the root return this object.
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
        // false: no variable id exists in this layout, so the value is ignored.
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
