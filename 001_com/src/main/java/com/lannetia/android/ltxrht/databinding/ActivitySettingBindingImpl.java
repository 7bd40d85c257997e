/*
 * A concrete binding for activity_setting that copies fields of a UserInfoBean into the screen's
 * text views and avatar image. The constructor maps every view in the tree into a 28-slot array,
 * hands the id-bearing views to the parent, and keeps the unnamed bound views privately. It then
 * clears their binding tags and marks everything dirty. setBean or setVariable store the bean and
 * set a dirty bit. The library later calls executeBindings, which snapshots and clears the bits
 * under a lock, reads the bean and pushes the values into the views. All access to the flag word
 * is synchronized on this binding, so setters and the binding pass see consistent bits.
 */
package com.lannetia.android.ltxrht.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.util.DataBindingUtilKt;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because no included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 10 to 27 are views found by id.
     * Slots 0 to 9 are the root and the views whose binding tags mark an expression. That is why
     * mapBindings is given 28 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 10);
        sViewsWithIds.put(R.id.tv_logoff, 11);
        sViewsWithIds.put(R.id.tv_avatar, 12);
        sViewsWithIds.put(R.id.layout_nickname, 13);
        sViewsWithIds.put(R.id.layout_sex, 14);
        sViewsWithIds.put(R.id.layout_age, 15);
        sViewsWithIds.put(R.id.tv_copy, 16);
        sViewsWithIds.put(R.id.layout_phone, 17);
        sViewsWithIds.put(R.id.layout_teenage_mode, 18);
        sViewsWithIds.put(R.id.layout_area, 19);
        sViewsWithIds.put(R.id.layout_invite, 20);
        sViewsWithIds.put(R.id.layout_prove, 21);
        sViewsWithIds.put(R.id.layout_notice, 22);
        sViewsWithIds.put(R.id.image_notice, 23);
        sViewsWithIds.put(R.id.layout_user_protocol, 24);
        sViewsWithIds.put(R.id.layout_privacy_protocol, 25);
        sViewsWithIds.put(R.id.tv_logout, 26);
        sViewsWithIds.put(R.id.tv_version, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slots 2 and 4 to 8 carry bound text but have no id listed, so only this class can reach
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root once and fills the array from binding tags and from sViewsWithIds.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The slots passed to super must follow the parent's parameter order, not slot order. For
     * example, slot 1 is the avatar, slot 3 the gender text and slot 9 the register text, and all
     * three also receive expressions in executeBindings.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the tag removes the binding marker once mapping is done. The same is done for
        // every tagged slot in 0 to 9.
        this.imageAvatar.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGender.setTag(null);
        this.tvRegister.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Ensures one full binding pass runs even if setBean is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-invalidate bit, rather than ORing it in.
     * executeBindings treats this bit the same as a bean change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This includes the all-ones starting value, which holds from field
     * initialisation until the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable this binding accepts. Any other id returns false and changes
     * nothing. A non-UserInfoBean object for id 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.lannetia.android.common.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before flagging, so the next pass reads the new value.
     * notifyPropertyChanged(1) informs observers of property id 1, and requestRebind schedules
     * executeBindings instead of writing the views now. Null is accepted and binds null values.
     */
    @Override
    public void setBean(@Nullable com.lannetia.android.common.bean.UserInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A setter that runs after the copy sets
     * fresh bits and so earns another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetia.android.common.bean.UserInfoBean bean = mBean;
        boolean beanAuth_status = false;
        java.lang.String beanGender = null;
        java.lang.String beanAvatar = null;
        java.lang.String bean1RegisterTime = null;
        java.lang.String beanAuth_status1 = null;
        java.lang.String beanReal_auth_status = null;
        java.lang.String beanRegisterTime = null;
        java.lang.String beanArea = null;
        java.lang.String beanAge = null;
        java.lang.String beanNick_name = null;
        java.lang.String beanImUserId = null;
        java.lang.String beanPhone = null;

        // 0x3 covers both the bean bit (0x1) and the full-invalidate bit (0x2), so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so every text and the avatar are bound
                // with null.
                if (bean != null) {
                    // read bean.gender
                    beanGender = bean.getGender();
                    // read bean.register_time
                    beanRegisterTime = bean.getRegister_time();
                    // read bean.real_auth_status
                    beanReal_auth_status = bean.getReal_auth_status();
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.im_user_id
                    beanImUserId = bean.getIm_user_id();
                    // read bean.age
                    beanAge = bean.getAge();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.nick_name
                    beanNick_name = bean.getNick_name();
                    // read bean.area
                    beanArea = bean.getArea();
                }


                // read "注册时间：" + bean.register_time
                bean1RegisterTime = ("注册时间：") + (beanRegisterTime);


                // read bean.real_auth_status.equals("1")
                if (beanReal_auth_status != null) {
                    // Only a status of exactly "1" makes this true. Null or any other string
                    // leaves it false, and the ternary below then picks the second literal.
                    beanAuth_status = beanReal_auth_status.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanAuth_status) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.real_auth_status.equals("1") ? "去认证" : "已完成"
                beanAuth_status1 = beanAuth_status ? "去认证" : "已完成";
        }
        // Views are written only after a bean change or a full invalidate. For example, a bean
        // whose register_time is null gives the register text the fixed prefix followed by "null",
        // through Java string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar display is handed to the app's setAvatar adapter with the raw avatar string,
            // which may be null.
            DataBindingUtilKt.setAvatar(this.imageAvatar, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNick_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanImUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanAuth_status1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, beanGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, bean1RegisterTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.real_auth_status.equals("1") ? "去认证" : "已完成"
        flag 3 (0x8L): bean.real_auth_status.equals("1") ? "去认证" : "已完成"
    flag mapping end*/
}
