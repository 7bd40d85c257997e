/*
 * Binds a profile screen's views to two inputs, a sign-in flag and a UserInfoBean, and applies
 * only the view updates whose inputs changed. It does this by keeping a bitmask of what changed.
 * The constructor takes the view array from mapBindings, hands most views to the FragmentMyBinding
 * superclass and keeps five extra text and layout views in its own fields. It then clears their
 * binding tags and marks everything dirty. Each setter stores its value, sets its dirty bit and
 * requests a rebind; executeBindings later snapshots and clears the mask under the object lock,
 * derives texts, drawables, colors and visibilities, and pushes them to the views. Bit 0x1 tracks
 * the sign-in flag, 0x2 the bean and 0x4 a full invalidation.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetia.android.ltxrht.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null because the layout has no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 16 to 37 of the binding array for views found by ID; slots 0 to
        // 15 are the views mapBindings finds through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.image_setting, 17);
        sViewsWithIds.put(R.id.layout_setting, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.image_avatar_frame, 20);
        sViewsWithIds.put(R.id.image_qr_code, 21);
        sViewsWithIds.put(R.id.layout_notice, 22);
        sViewsWithIds.put(R.id.imageView10, 23);
        sViewsWithIds.put(R.id.textView57, 24);
        sViewsWithIds.put(R.id.layout_moments, 25);
        sViewsWithIds.put(R.id.layout_follow, 26);
        sViewsWithIds.put(R.id.tv_live, 27);
        sViewsWithIds.put(R.id.layout_service, 28);
        sViewsWithIds.put(R.id.layout_consume_record, 29);
        sViewsWithIds.put(R.id.layout_points, 30);
        sViewsWithIds.put(R.id.layout_letter_coin, 31);
        sViewsWithIds.put(R.id.layout_diamond, 32);
        sViewsWithIds.put(R.id.layout_sign_in, 33);
        sViewsWithIds.put(R.id.layout_wx_service, 34);
        sViewsWithIds.put(R.id.layout_idea_feedback, 35);
        sViewsWithIds.put(R.id.layout_report, 36);
        sViewsWithIds.put(R.id.layout_banner_ad, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These four views are reachable only from this class: 12, 13 and 14 show points, trust coin
     * number and diamond number, and 8 shares its visibility with imageVip.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view and returns a 38-element array, indexes 0 to 37, matching
     * the slot numbers used here and in sViewsWithIds.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched (onFieldChange
     * always returns false). Each cast must match the view type in the layout, or construction
     * throws ClassCastException.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each bound view
        // with a null tag after construction.
        this.imageAvatar.setTag(null);
        this.imageView9.setTag(null);
        this.imageVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView55.setTag(null);
        this.tvCopy.setTag(null);
        this.tvMeetingVip.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvVip.setTag(null);
        this.tvVip1.setTag(null);
        // setRootTag links the root view back to this binding so a later DataBindingUtil lookup on
        // that view finds it.
        setRootTag(root);
        // Ensures the first executeBindings applies every expression even if neither setter is
        // ever called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask, which is harmless because 0x4 lies inside both 0x5 and
     * 0x6, so every update block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ID 3 routes to setIsSignIn and ID 1 to setBean; any other ID returns false so the
     * caller knows the layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setIsSignIn((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.lannetia.android.common.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, then bit 0x1 is set; notifyPropertyChanged(3) informs
     * property observers, and requestRebind schedules executeBindings.
     */
    @Override
    public void setIsSignIn(@Nullable java.lang.Boolean IsSignIn) {
        this.mIsSignIn = IsSignIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same pattern as setIsSignIn, with bit 0x2 and property ID 1.
     */
    @Override
    public void setBean(@Nullable com.lannetia.android.common.bean.UserInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the mask inside one synchronized block means a setter running
     * concurrently sets its bit after the clear and triggers another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field midway.
        java.lang.Boolean isSignIn = mIsSignIn;
        com.lannetia.android.common.bean.UserInfoBean bean = mBean;
        boolean isSignInUnboxed = false;
        int tvSignInTextColor = 0;
        java.lang.String tvSignInText = null;
        android.graphics.drawable.Drawable tvSignInBackground = null;
        java.lang.String beanTrustCoinNumber = null;
        java.lang.String beanVipType = null;
        java.lang.String beanMedalStatus = null;
        java.lang.String beanNickName = null;
        java.lang.String beanPoints = null;
        java.lang.String beanImUserId = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanDiamondNumber = null;
        java.lang.String beanMVipExpireTime = null;
        java.lang.String beanMaxNumber = null;
        java.lang.String beanMVipTypeStr = null;
        boolean beanVipTypeEquals0 = false;
        boolean beanMedalStatusEquals2 = false;
        boolean beanMedalStatusEquals1 = false;
        boolean beanMaxNumberEquals0 = false;
        boolean medalShown = false;
        java.lang.String tvCopyText = null;
        java.lang.String textView54Text = null;
        int textView54Visibility = 0;
        java.lang.String tvMeetingVipText = null;
        java.lang.String textView53Text = null;
        android.graphics.drawable.Drawable imageView9Drawable = null;
        int tvVipVisibility = 0;
        int tvVip1Visibility = 0;
        int medalVisibility = 0;

        // Runs when the sign-in flag changed or everything was invalidated. safeUnbox turns a null
        // Boolean into false, so a null flag displays as not signed in.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(isSignIn)
                isSignInUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSignIn);
            // The bits ORed into the local mask record which branch was taken; this copy is
            // discarded when the method ends and never reaches mDirtyFlags. Signed in gives a grey
            // background, grey text and the signed-in label; otherwise the blue background, white
            // text and plain sign-in label.
            if((dirtyFlags & 0x5L) != 0) {
                if(isSignInUnboxed) {
                    dirtyFlags |= 0x200028L;
                }
                else {
                    dirtyFlags |= 0x400050L;
                }
            }

                // read isSignIn ? @drawable/bg_f2f2f2_4 : @drawable/bg_3c5bf7_4
                tvSignInBackground = ((isSignInUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSignIn.getContext(), R.drawable.bg_f2f2f2_4)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSignIn.getContext(), R.drawable.bg_3c5bf7_4)));
                // read isSignIn ? "已签到" : "签到"
                tvSignInText = ((isSignInUnboxed) ? ("已签到") : ("签到"));
                // read isSignIn ? @color/color_767676 : @color/white
                tvSignInTextColor = ((isSignInUnboxed) ? (getColorFromResource(tvSignIn, R.color.color_767676)) : (getColorFromResource(tvSignIn, R.color.white)));
        }
        // Runs when the bean changed or on full invalidation. With a null bean every read stays
        // null and every equals check stays false, so the bean counts as vip type not "0", max
        // number not "0" and medal not shown. Java concatenation then yields texts such as
        // "截止时间：null" and an account line containing "null".
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.trust_coin_number
                    beanTrustCoinNumber = bean.getTrust_coin_number();
                    // read bean.vip_type
                    beanVipType = bean.getVip_type();
                    // read bean.medal_status
                    beanMedalStatus = bean.getMedal_status();
                    // read bean.nick_name
                    beanNickName = bean.getNick_name();
                    // read bean.points
                    beanPoints = bean.getPoints();
                    // read bean.im_user_id
                    beanImUserId = bean.getIm_user_id();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.diamond_number
                    beanDiamondNumber = bean.getDiamond_number();
                    // read bean.m_vip_expire_time
                    beanMVipExpireTime = bean.getM_vip_expire_time();
                    // read bean.max_number
                    beanMaxNumber = bean.getMax_number();
                }

                // Exact string comparison, so values like "00" or " 0" do not count as "0".
                if (beanVipType != null) {
                    // read bean.vip_type.equals("0")
                    beanVipTypeEquals0 = beanVipType.equals("0");
                }
                if (beanMedalStatus != null) {
                    // read bean.medal_status.equals("2")
                    beanMedalStatusEquals2 = beanMedalStatus.equals("2");
                }
            // Bit 0x8000 marks that the medal status is not "2", which gates the "1" check further
            // down.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanMedalStatusEquals2) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }

                // read "截止时间：" + bean.m_vip_expire_time
                textView54Text = "截止时间：" + beanMVipExpireTime;
                if (beanMaxNumber != null) {
                    // read bean.max_number.equals("0")
                    beanMaxNumberEquals0 = beanMaxNumber.equals("0");
                }
            // The not-zero branch's 0x802200 includes 0x2000, which enables the meeting-member
            // text built below. For example, max number "10" with type string T gives "T：10人会议".
            if((dirtyFlags & 0x6L) != 0) {
                if(beanMaxNumberEquals0) {
                    dirtyFlags |= 0x1004400L;
                }
                else {
                    dirtyFlags |= 0x802200L;
                }
            }

                // read bean.max_number.equals("0") ? "开通会议会员" : "查看详情"
                tvMeetingVipText = ((beanMaxNumberEquals0) ? ("开通会议会员") : ("查看详情"));
                // read bean.max_number.equals("0") ? View.GONE : View.VISIBLE
                textView54Visibility = ((beanMaxNumberEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Vip type "0" selects ic_my_member, shows tvVip and hides tvVip1; any other value
            // swaps both. INVISIBLE keeps each view's layout space, so the two views can sit in
            // the same place.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanVipTypeEquals0) {
                    dirtyFlags |= 0x80880L;
                }
                else {
                    dirtyFlags |= 0x101100L;
                }
            }

                // read bean.vip_type.equals("0") ? @drawable/ic_my_member : @drawable/ic_my_member_1
                imageView9Drawable = ((beanVipTypeEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView9.getContext(), R.drawable.ic_my_member)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView9.getContext(), R.drawable.ic_my_member_1)));
                // read bean.vip_type.equals("0") ? View.VISIBLE : View.INVISIBLE
                tvVipVisibility = ((beanVipTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read bean.vip_type.equals("0") ? View.INVISIBLE : View.VISIBLE
                tvVip1Visibility = ((beanVipTypeEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read "账号:" + bean.im_user_id + "     " + "复制"
                tvCopyText = "账号:" + beanImUserId + "     " + "复制";
        }
        // Bit 0x2000 is set only inside the bean block above, so beanMaxNumber is already read
        // here. A non-null bean with a null max number still reaches this block and produces
        // "…：null人会议".
        if ((dirtyFlags & 0x2000L) != 0) {

                if (bean != null) {
                    // read bean.m_vip_type_str
                    beanMVipTypeStr = bean.getM_vip_type_str();
                }

                // read bean.m_vip_type_str + "：" + bean.max_number + "人会议"
                textView53Text = beanMVipTypeStr + "：" + beanMaxNumber + "人会议";
        }
        // The "1" check runs only when status is not "2", since "2" alone already decides the
        // medal is shown.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (beanMedalStatus != null) {
                    // read bean.medal_status.equals("1")
                    beanMedalStatusEquals1 = beanMedalStatus.equals("1");
                }
        }
        // Placed after the two blocks above so it sees the final meeting text and the "1" result.
        // Max number "0" replaces the text with a fixed no-membership string. The medal shows for
        // status "2" or "1"; "3" or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read bean.max_number.equals("0") ? "暂无会议会员" : meeting member text
                textView53Text = ((beanMaxNumberEquals0) ? ("暂无会议会员") : (textView53Text));
                // read bean.medal_status.equals("2") ? true : bean.medal_status.equals("1")
                medalShown = ((beanMedalStatusEquals2) ? (true) : (beanMedalStatusEquals1));
            if((dirtyFlags & 0x6L) != 0) {
                if(medalShown) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
                // read medalShown ? View.VISIBLE : View.GONE
                medalVisibility = ((medalShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes every bean-derived value; imageVip and mboundView8 share medalVisibility, and the
        // avatar string goes through the app's setAvatar adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lannetia.android.ltxrht.util.DataBindingUtilKt.setAvatar(this.imageAvatar, beanAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView9, imageView9Drawable);
            this.imageVip.setVisibility(medalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanTrustCoinNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanDiamondNumber);
            this.mboundView8.setVisibility(medalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, textView53Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, textView54Text);
            this.textView54.setVisibility(textView54Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopy, tvCopyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingVip, tvMeetingVipText);
            this.tvVip.setVisibility(tvVipVisibility);
            this.tvVip1.setVisibility(tvVip1Visibility);
        }
        // Sign-in views update only on flag changes or full invalidation, independently of the
        // bean.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSignIn, tvSignInBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, tvSignInText);
            this.tvSignIn.setTextColor(tvSignInTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
