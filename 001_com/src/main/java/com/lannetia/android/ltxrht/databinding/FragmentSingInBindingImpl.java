/*
 * Fills a sign-in screen from two inputs: a UserInfoBean drives the avatar, the nick name and a
 * medal badge's text, background and enabled state, and a SignInBean drives three texts for sign
 * counts and sign time. Each setter stores its bean, sets its own dirty bit (0x1 or 0x2) and asks
 * for a rebind. executeBindings takes a snapshot of the bits and recomputes only the views tied to
 * the changed bean, with 0x4 forcing both groups. Within a pass, higher bits are set on the local
 * copy to record which side of a choice was taken, and later blocks test them to decide which
 * values to compute.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lannetia.android.ltxrht.R;

public class FragmentSingInBindingImpl extends FragmentSingInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the calendar views and image_agreement are looked up by id; slot 0 is the root and
        // slots 1 to 6 come from binding tags, which gives the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.image_agreement, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * These bound text views are not exposed by the base class, so this class keeps its own
     * references to write them during binding.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentSingInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSingInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[7]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because it lies inside both the 0x5 and 0x6 masks,
                // so the user group and the sign-in group are both recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 6 takes a UserInfoBean and id 1 a SignInBean; any other id returns false, and a value
        // of the wrong type for a matching id throws ClassCastException at the cast.
        if (6 == variableId) {
            setUserInfo((com.lannetia.android.common.bean.UserInfoBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.lannetia.android.ltxrht.bean.SignInBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lannetia.android.common.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Only the user bit is set, so a new user leaves the three sign-in texts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lannetia.android.ltxrht.bean.SignInBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Likewise 0x2 recomputes only the sign-in texts, not the avatar or the badge.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setter call made during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoMedalStatus = null;
        boolean userInfoMedalStatusEquals0 = false;
        boolean userInfoMedalStatusEquals1 = false;
        boolean userInfoMedalStatusEquals3 = false;
        boolean userInfoMedalStatusEquals1Or2 = false;
        boolean tvBadgeEnabled = false;
        android.graphics.drawable.Drawable tvBadgeBackground = null;
        java.lang.String beanCumulativeSignNumbers = null;
        java.lang.String beanTodaySignTime = null;
        java.lang.String beanRemainSignNumber = null;
        boolean beanTodaySignTimeEmpty = false;
        java.lang.String cumulativeSignText = null;
        java.lang.String todaySignText = null;
        java.lang.String wearMedalText = null;
        java.lang.String tvBadgeText = null;
        com.lannetia.android.common.bean.UserInfoBean userInfo = mUserInfo;
        com.lannetia.android.ltxrht.bean.SignInBean bean = mBean;

        // User group, run on 0x1 or 0x4. With a null userInfo or a null medal_status both equals
        // tests stay false, which behaves like any status other than "0" or "3": the badge is
        // enabled on the bg_a3a3a3_6 background.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick_name
                    userInfoNickName = userInfo.getNick_name();
                    // read userInfo.medal_status
                    userInfoMedalStatus = userInfo.getMedal_status();
                }

                if (userInfoMedalStatus != null) {
                    // read userInfo.medal_status.equals("0")
                    userInfoMedalStatusEquals0 = userInfoMedalStatus.equals("0");
                    // read userInfo.medal_status.equals("3")
                    userInfoMedalStatusEquals3 = userInfoMedalStatus.equals("3");
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Status "0" sets 0x100 and anything else sets 0x80; only 0x80 is tested later, to
                // build the button text that status "0" never shows.
                if(userInfoMedalStatusEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoMedalStatusEquals3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // The badge is disabled only for status "0", and its background is bg_3c5bf7_6
                // only for "3"; every other value, null included, gets bg_a3a3a3_6.
                tvBadgeEnabled = !userInfoMedalStatusEquals0;

                // read userInfo.medal_status.equals("3") ? bg_3c5bf7_6 : bg_a3a3a3_6
                tvBadgeBackground = (userInfoMedalStatusEquals3) ? AppCompatResources.getDrawable(this.tvBadge.getContext(), R.drawable.bg_3c5bf7_6) : AppCompatResources.getDrawable(this.tvBadge.getContext(), R.drawable.bg_a3a3a3_6);
        }

        // Sign-in group, run on 0x2 or 0x4. A null bean leaves every field null, so the sign time
        // counts as empty and the cumulative text has the word null in place of the count.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.cumulative_sign_numbers
                    beanCumulativeSignNumbers = bean.getCumulative_sign_numbers();
                    // read bean.today_sign_time
                    beanTodaySignTime = bean.getToday_sign_time();
                    // read bean.remain_sign_number
                    beanRemainSignNumber = bean.getRemain_sign_number();
                }

                // read bean.today_sign_time.equals(""); a null time counts as empty
                beanTodaySignTimeEmpty = beanTodaySignTime == null || beanTodaySignTime.equals("");
            // An empty or null today_sign_time sets 0x400. Anything else sets 0x200 and gets the
            // signed-in text below.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanTodaySignTimeEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read "本月已连续签到"+bean.cumulative_sign_numbers+"天"
                cumulativeSignText = ("本月已连续签到") + (beanCumulativeSignNumbers) + ("天");
        }

        // Reached only when the user group ran with a status other than "0"; 0x10 then marks
        // status "1", and 0x8 marks any other status.
        if ((dirtyFlags & 0x80L) != 0) {

                if (userInfo != null) {
                    // read userInfo.medal_status
                    userInfoMedalStatus = userInfo.getMedal_status();
                }

                if (userInfoMedalStatus != null) {
                    // read userInfo.medal_status.equals("1")
                    userInfoMedalStatusEquals1 = userInfoMedalStatus.equals("1");
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(userInfoMedalStatusEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: "08:30" gives "今日已签到  08:30", with two spaces.
        if ((dirtyFlags & 0x200L) != 0) {
            // read "今日已签到  "+bean.today_sign_time
            todaySignText = ("今日已签到  ") + (beanTodaySignTime);
        }

        // A non-empty time keeps the labelled text built under 0x200, while an empty or null time
        // replaces it with "今日未签到". Without 0x2 or 0x4 the value is set to null, but it is not
        // written either, because mboundView4 is set under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            if (beanTodaySignTimeEmpty) {
                todaySignText = "今日未签到";
            }
        }
        else {
            todaySignText = null;
        }

        // Under 0x8, meaning the status is not "1", the flag becomes whether the status is "2"; a
        // null status skips the test and leaves the flag false.
        if ((dirtyFlags & 0x8L) != 0 && userInfoMedalStatus != null) {
            // read userInfo.medal_status.equals("2")
            userInfoMedalStatusEquals1Or2 = userInfoMedalStatus.equals("2");
        }

        // Example: status "1" makes the flag true through equals1, "2" makes it true through the
        // 0x8 test, and "3" or null leaves it false. True gives "取消佩戴" and false gives "立即佩戴".
        if ((dirtyFlags & 0x80L) != 0) {

                if (userInfoMedalStatusEquals1) {
                    userInfoMedalStatusEquals1Or2 = true;
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(userInfoMedalStatusEquals1Or2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read medal_status "1" or "2" ? "取消佩戴" : "立即佩戴"
                wearMedalText = (userInfoMedalStatusEquals1Or2) ? "取消佩戴" : "立即佩戴";
        }

        // Status "0" puts "领取条件未达成" on the badge; any other status uses wearMedalText, which the
        // 0x80 block always sets when this branch runs with a status other than "0".
        if ((dirtyFlags & 0x5L) != 0) {
            // read userInfo.medal_status.equals("0") ? "领取条件未达成" : wear text
            tvBadgeText = (userInfoMedalStatusEquals0) ? "领取条件未达成" : wearMedalText;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The user views are written only under 0x5, the same mask under which their values
            // were computed; setAvatar receives the avatar string exactly as read, which is null
            // when userInfo is null.
            com.lannetia.android.ltxrht.util.DataBindingUtilKt.setAvatar(this.imageView, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBadge, tvBadgeBackground);
            this.tvBadge.setEnabled(tvBadgeEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, tvBadgeText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three sign-in texts are written together under 0x6, and the remaining sign
            // number goes to mboundView5 as read, with no label added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cumulativeSignText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, todaySignText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRemainSignNumber);
        }
    }
    // dirty flag: 0x1 userInfo, 0x2 bean, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
