/*
 * Fills ActivityLiveAnchorBinding from the inflated live-anchor layout. The public constructor has
 * mapBindings walk the view tree and place each of the 42 ids listed in sViewsWithIds at its slot
 * of a 43-entry array. The private constructor casts slots 1 to 42 to their widget types and
 * passes them to the parent in slot order, then tags the root. Those types include a
 * TXCloudVideoView, an SVGAImageView and the app's barrage, member-avatar, draggable-text and
 * slide-panel views. The layout binds no variables and tracks no fields, so the remaining hooks
 * return false or do nothing.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannetia.android.ltxrht.R;

/** ActivityLiveAnchorBinding over its layout's views, found by id; the layout binds no variables. */
public class ActivityLiveAnchorBindingImpl extends ActivityLiveAnchorBinding {

    /**
     * Slot for each view id, numbered 1 to 42 following the id names alphabetically; slot 0 is
     * left unassigned. Adding a view means giving it a new slot, raising the array size in the
     * public constructor and adding its cast at the matching position.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.et_live_prompt, 2);
        sViewsWithIds.put(R.id.et_live_room_name, 3);
        sViewsWithIds.put(R.id.image_clear_live_prompt, 4);
        sViewsWithIds.put(R.id.image_clear_room_name, 5);
        sViewsWithIds.put(R.id.image_close, 6);
        sViewsWithIds.put(R.id.image_close_1, 7);
        sViewsWithIds.put(R.id.image_cream_switch, 8);
        sViewsWithIds.put(R.id.image_gift, 9);
        sViewsWithIds.put(R.id.image_gift_avatar, 10);
        sViewsWithIds.put(R.id.image_live_avatar, 11);
        sViewsWithIds.put(R.id.image_live_camera_switch, 12);
        sViewsWithIds.put(R.id.image_live_manage, 13);
        sViewsWithIds.put(R.id.image_live_mute, 14);
        sViewsWithIds.put(R.id.image_live_share, 15);
        sViewsWithIds.put(R.id.image_live_voice, 16);
        sViewsWithIds.put(R.id.image_over_avatar, 17);
        sViewsWithIds.put(R.id.image_over_frame, 18);
        sViewsWithIds.put(R.id.image_prepare_close, 19);
        // Slot 20 is read back as the SVGAImageView, the twentieth view passed to the parent.
        sViewsWithIds.put(R.id.image_svga, 20);
        sViewsWithIds.put(R.id.layout_gift_msg, 21);
        sViewsWithIds.put(R.id.layout_live, 22);
        sViewsWithIds.put(R.id.layout_live_end, 23);
        sViewsWithIds.put(R.id.layout_lucky_bag, 24);
        sViewsWithIds.put(R.id.layout_prepare_live, 25);
        sViewsWithIds.put(R.id.layout_quit, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.textView17, 28);
        sViewsWithIds.put(R.id.tv_draggable, 29);
        sViewsWithIds.put(R.id.tv_gift_name, 30);
        sViewsWithIds.put(R.id.tv_live_member, 31);
        sViewsWithIds.put(R.id.tv_live_time, 32);
        sViewsWithIds.put(R.id.tv_lucky_bag, 33);
        sViewsWithIds.put(R.id.tv_refresh, 34);
        sViewsWithIds.put(R.id.tv_room_id, 35);
        sViewsWithIds.put(R.id.tv_room_name, 36);
        sViewsWithIds.put(R.id.tv_start_live, 37);
        sViewsWithIds.put(R.id.tv_user_name, 38);
        sViewsWithIds.put(R.id.tx_cloud_video_view, 39);
        sViewsWithIds.put(R.id.view3, 40);
        sViewsWithIds.put(R.id.view_barrage, 41);
        sViewsWithIds.put(R.id.view_member_avatar, 42);
    }

    public ActivityLiveAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42; an id the layout lacks leaves its slot, and so
        // its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }

    private ActivityLiveAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The cast order must match the parent constructor's parameters, since
        // each view goes to the parameter at its position. For example, tx_cloud_video_view was
        // put at 39, so bindings[39] is cast to TXCloudVideoView, and a view of another type under
        // that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.lannetia.android.ltxrht.view.SlidePanelLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.lannetia.android.ltxrht.view.DraggableTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[39]
            , (android.view.View) bindings[40]
            , (com.lannetia.android.ltxrht.view.BarrageView) bindings[41]
            , (com.lannetia.android.ltxrht.view.MemberAvatarView) bindings[42]
            );
        // Tags the root with this binding so a later binding lookup on that view returns this
        // object rather than a new one.
        setRootTag(root);
    }

    /**
     * There is nothing to mark dirty, since the layout binds no variables.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No pending work ever exists, so executePendingBindings does nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that no variable with that id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs handling.
        return false;
    }

    /**
     * With no variables, nothing is ever written to the views.
     */
    @Override
    protected void executeBindings() {
    }
}
