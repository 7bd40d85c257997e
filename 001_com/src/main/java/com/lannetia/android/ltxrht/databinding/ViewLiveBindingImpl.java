/*
 * Fills all 34 view fields of the live layout from one walk of the inflated tree, then keeps the
 * rebind state for a binding with nothing to bind. The static id table decides each view's slot in
 * the array from mapBindings. The private constructor reads those slots out of order and casts
 * each one to its field's type. After construction the dirty flag is 1, and executeBindings only
 * resets it to 0, so a rebind never touches a view.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public class ViewLiveBindingImpl extends ViewLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 34 in the order listed. Slot 0 is the root, which is why
        // mapBindings is asked for 35 entries.
        sViewsWithIds.put(R.id.layout_audience, 1);
        sViewsWithIds.put(R.id.image_avatar, 2);
        sViewsWithIds.put(R.id.tv_room_name, 3);
        sViewsWithIds.put(R.id.tv_room_number, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
        sViewsWithIds.put(R.id.image_live_gift, 6);
        sViewsWithIds.put(R.id.image_live_share, 7);
        sViewsWithIds.put(R.id.image_live_float, 8);
        sViewsWithIds.put(R.id.image_live_mute, 9);
        sViewsWithIds.put(R.id.image_report, 10);
        sViewsWithIds.put(R.id.layout_gift_msg, 11);
        sViewsWithIds.put(R.id.image_gift_avatar, 12);
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_gift_name, 14);
        sViewsWithIds.put(R.id.image_gift, 15);
        sViewsWithIds.put(R.id.tv_refresh, 16);
        sViewsWithIds.put(R.id.tv_marquee, 17);
        sViewsWithIds.put(R.id.layout_barrage, 18);
        sViewsWithIds.put(R.id.image_switch_play_status, 19);
        sViewsWithIds.put(R.id.layout_send_msg, 20);
        sViewsWithIds.put(R.id.image_send_emoji, 21);
        sViewsWithIds.put(R.id.text_send, 22);
        sViewsWithIds.put(R.id.layout_avatar, 23);
        sViewsWithIds.put(R.id.layout_letter_coin, 24);
        sViewsWithIds.put(R.id.textView62, 25);
        sViewsWithIds.put(R.id.textView63, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.tv_coin_claim, 28);
        sViewsWithIds.put(R.id.view_red, 29);
        sViewsWithIds.put(R.id.layout_lucky_bag, 30);
        sViewsWithIds.put(R.id.tv_lucky_bag, 31);
        sViewsWithIds.put(R.id.tv_prompt, 32);
        sViewsWithIds.put(R.id.text, 33);
        sViewsWithIds.put(R.id.image_svga, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is built before any field is set and is passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. The first is
        // bindings[2] because R.id.image_avatar maps to 2, and the second is bindings[15] for
        // image_gift. Swapping two entries would cast the wrong view. That fails at construction
        // when the types differ, but goes unnoticed when both views are, say, TextViews.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lannetia.android.ltxrht.view.MemberAvatarView) bindings[23]
            , (com.lannetia.android.ltxrht.view.BarrageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (com.lannetia.android.ltxrht.view.DraggableTextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[29]
            );
        // The root ConstraintLayout has its tag cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit. requestRebind then schedules the
                // pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. It is read under the same lock that guards
            // every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count passed to the base is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
