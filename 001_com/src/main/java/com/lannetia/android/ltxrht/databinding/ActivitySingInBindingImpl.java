/*
 * Fills the sign-in screen from two variables: userInfo drives the avatar, nick name and medal
 * badge, and bean drives the sign-in counts. Each setter stores its value, ORs its bit into
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock and rewrites only the groups whose bits were set. The
 * constructor ends with invalidateAll, so the first pass writes both groups even while both
 * variables are still null.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lannetia.android.ltxrht.R;

/**
 * Binds the avatar, nick name and medal badge from userInfo, and the sign-in counts from bean, as
 * FragmentSingInBindingImpl does for the same views. 0x1 userInfo, 0x2 bean, 0x4 full rebind.
 */
public class ActivitySingInBindingImpl extends ActivitySingInBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, slots 1 to 6 the tag-bound views.
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.default_ad_view, 9);
        sViewsWithIds.put(R.id.image_agreement, 10);
        sViewsWithIds.put(R.id.image_back, 11);
        sViewsWithIds.put(R.id.view_bar, 12);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySingInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root and tag-bound views at 0 to 6, the id-found views at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySingInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[7]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (com.lannetia.android.ltxrht.view.SplashDefaultAdView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Clears the tag mapBindings matched the view by, leaving its tag free; the same is done
        // for each tag-bound view below.
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass,
        // which writes both view groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects both groups in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR: 6 userInfo, 1 bean.
        if (6 == variableId) {
            setUserInfo((com.lannetia.android.common.bean.UserInfoBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.lannetia.android.ltxrht.bean.SignInBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable com.lannetia.android.common.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 6 that userInfo changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lannetia.android.ltxrht.bean.SignInBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock: a setter that runs after this keeps its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetia.android.common.bean.UserInfoBean userInfo = mUserInfo;
        com.lannetia.android.ltxrht.bean.SignInBean bean = mBean;

        // Badge by medal_status: "0" not earned (disabled), "1"/"2" worn, "3" earned, not worn.
        if ((dirtyFlags & 0x5L) != 0) {
            // Trace: setBean alone sets 0x2, and 0x2 & 0x5 is 0, so this group is skipped and the
            // avatar and badge keep their last values; invalidateAll's 0x4 passes both masks.
            String medalStatus = userInfo == null ? null : userInfo.getMedal_status();
            boolean medal0 = "0".equals(medalStatus);
            boolean medal3 = "3".equals(medalStatus);
            // A null userInfo gives a null status that matches no string, so the badge is enabled,
            // takes bg_a3a3a3_6 and shows the second wear text.
            String wearMedalText = "1".equals(medalStatus) || "2".equals(medalStatus) ? "取消佩戴" : "立即佩戴";
            com.lannetia.android.ltxrht.util.DataBindingUtilKt.setAvatar(this.imageView, userInfo == null ? null : userInfo.getAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfo == null ? null : userInfo.getNick_name());
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBadge, AppCompatResources.getDrawable(this.tvBadge.getContext(),
                    medal3 ? R.drawable.bg_3c5bf7_6 : R.drawable.bg_a3a3a3_6));
            this.tvBadge.setEnabled(!medal0);
            // Status 0 replaces the wear text with the unmet-condition text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, medal0 ? "领取条件未达成" : wearMedalText);
        }
        // Example: cumulative_sign_numbers "5" gives "本月已连续签到5天"; an empty today_sign_time "今日未签到".
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for 0x2 (bean set) or 0x4 (full rebind); a userInfo change alone skips it,
            // since 0x1 & 0x6 is 0.
            String todaySignTime = bean == null ? null : bean.getToday_sign_time();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                    "本月已连续签到" + (bean == null ? null : bean.getCumulative_sign_numbers()) + "天");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                    todaySignTime == null || "".equals(todaySignTime) ? "今日未签到" : "今日已签到  " + todaySignTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean == null ? null : bean.getRemain_sign_number());
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4. Field
     * initializers run before the constructor body, so this value is already in place when
     * invalidateAll assigns over it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
