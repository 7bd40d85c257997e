/*
 * Binds a UserLiveInfoBean onto three text views of a meeting screen: an anchor title, a
 * remaining-flow line and an expiry line, each with a text colour chosen from the bean's status
 * strings. Setting the bean stores it, marks dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock, reads the bean once, works out
 * the texts and colours, then writes them to the views in one batch. The other views are only
 * looked up by id and handed to the base class as typed fields.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.UserLiveInfoBean;

public class FragmentNormalMeetingBindingImpl extends FragmentNormalMeetingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_add_meeting, 4);
        sViewsWithIds.put(R.id.layout_create_meeting, 5);
        sViewsWithIds.put(R.id.textView24, 6);
        sViewsWithIds.put(R.id.textView25, 7);
        sViewsWithIds.put(R.id.textView27, 8);
        sViewsWithIds.put(R.id.textView34, 9);
        sViewsWithIds.put(R.id.textView28, 10);
        sViewsWithIds.put(R.id.textView35, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.tv_expansion, 13);
        sViewsWithIds.put(R.id.layout_live, 14);
        sViewsWithIds.put(R.id.et_live_number, 15);
        sViewsWithIds.put(R.id.tv_add_live, 16);
        sViewsWithIds.put(R.id.layout_start_live, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.textView12, 19);
        sViewsWithIds.put(R.id.tv_live_statistics, 20);
        sViewsWithIds.put(R.id.tv_start_live, 21);
        sViewsWithIds.put(R.id.layout_buy_live, 22);
        sViewsWithIds.put(R.id.layout_live_service_detail, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.imageView13, 25);
        sViewsWithIds.put(R.id.layout_banner_ad, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentNormalMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one for each index from 0 to 26 used below; mapBindings walks the
        // root's hierarchy and fills the array that the private constructor then casts into typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNormalMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields. The casts must follow
        // the base constructor's parameter order; swapping two slots of the same view type would
        // bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags on the root and the three bound text views removes the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.textView72.setTag(null);
        this.textView75.setTag(null);
        this.textView76.setTag(null);
        // setRootTag links this binding to the root view so a later lookup on that root finds it;
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only 0x4. That bit falls inside the 0x5 mask, and
        // that branch then sets the bits the later 0x60 branch tests, so this one bit reaches
        // every bound view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 7 and 1 return false so the caller can tell the variable was not taken; a
        // value of the wrong type for a matching id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setUserLiveInfoBean((UserLiveInfoBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.lannetia.android.ltxrht.bean.MeetingVipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserLiveInfoBean(@Nullable UserLiveInfoBean UserLiveInfoBean) {
        // The field is written before the flag is set, so a pass that sees 0x1 also sees the new
        // bean. requestRebind schedules executeBindings instead of running it here, so several
        // setter calls can share one pass.
        this.mUserLiveInfoBean = UserLiveInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lannetia.android.ltxrht.bean.MeetingVipBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a bound object triggers a rebind; the views
        // change only when a bean is passed to the setter again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called while this pass
        // runs leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLiveInfoBeanAnchorTitle = null;
        java.lang.String userLiveInfoBeanTrafficAlarm = null;
        java.lang.String userLiveInfoBeanFlow = null;
        java.lang.String userLiveInfoBeanLiveStreamingPermission = null;
        java.lang.String userLiveInfoBeanAnchorExpireTime = null;
        boolean userLiveInfoBeanTrafficAlarmEquals2 = false;
        boolean userLiveInfoBeanLiveStreamingPermissionEquals4 = false;
        int textView75TextColor = 0;
        int textView76TextColor = 0;
        java.lang.String remainingFlowText = null;
        java.lang.String expireTimeText = null;
        UserLiveInfoBean userLiveInfoBean = mUserLiveInfoBean;

        // 0x5 covers a new bean (0x1) and a full rebind (0x4). With a null bean every read below
        // stays null, both equals tests stay false, and the flow text becomes the label followed
        // by the word null, since Java concatenation writes null that way.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userLiveInfoBean != null) {
                    // read userLiveInfoBean.anchor_title
                    userLiveInfoBeanAnchorTitle = userLiveInfoBean.getAnchor_title();
                    // read userLiveInfoBean.traffic_alarm
                    userLiveInfoBeanTrafficAlarm = userLiveInfoBean.getTraffic_alarm();
                    // read userLiveInfoBean.flow
                    userLiveInfoBeanFlow = userLiveInfoBean.getFlow();
                    // read userLiveInfoBean.live_streaming_permission
                    userLiveInfoBeanLiveStreamingPermission = userLiveInfoBean.getLive_streaming_permission();
                }

                // Example: traffic_alarm "2" gives color_3c5bf7 for the flow text, while "1", ""
                // or null give color_f73c3c.
                if (userLiveInfoBeanTrafficAlarm != null) {
                    // read userLiveInfoBean.traffic_alarm.equals("2")
                    userLiveInfoBeanTrafficAlarmEquals2 = userLiveInfoBeanTrafficAlarm.equals("2");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userLiveInfoBeanTrafficAlarmEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read "剩余流量："+userLiveInfoBean.flow
                remainingFlowText = ("剩余流量：") + (userLiveInfoBeanFlow);

                if (userLiveInfoBeanLiveStreamingPermission != null) {
                    // read userLiveInfoBean.live_streaming_permission.equals("4")
                    userLiveInfoBeanLiveStreamingPermissionEquals4 = userLiveInfoBeanLiveStreamingPermission.equals("4");
                }
            // Permission "4" sets 0x40 and 0x10, and anything else sets 0x20 and 0x08; the 0x60
            // block below reads the expire time in both cases, but only the 0x20 case builds the
            // labelled text.
            if((dirtyFlags & 0x5L) != 0) {
                if(userLiveInfoBeanLiveStreamingPermissionEquals4) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read userLiveInfoBean.traffic_alarm.equals("2") ? color_3c5bf7 : color_f73c3c
                textView75TextColor = userLiveInfoBeanTrafficAlarmEquals2 ? getColorFromResource(textView75, R.color.color_3c5bf7) : getColorFromResource(textView75, R.color.color_f73c3c);

                // read userLiveInfoBean.live_streaming_permission.equals("4") ? color_f7773c : color_767676
                textView76TextColor = userLiveInfoBeanLiveStreamingPermissionEquals4 ? getColorFromResource(textView76, R.color.color_f7773c) : getColorFromResource(textView76, R.color.color_767676);
        }

        // Example with anchor_expire_time "X": permission "4" shows just "X" in color_f7773c,
        // while permission "1" or null shows "服务到期时间：X" in color_767676.
        if ((dirtyFlags & 0x60L) != 0) {

                if (userLiveInfoBean != null) {
                    // read userLiveInfoBean.anchor_expire_time
                    userLiveInfoBeanAnchorExpireTime = userLiveInfoBean.getAnchor_expire_time();
                }
            // Without 0x20, expireTimeText stays null, and the permission "4" side of the choice
            // below never reads it.
            if ((dirtyFlags & 0x20L) != 0) {
                // read "服务到期时间："+userLiveInfoBean.anchor_expire_time
                expireTimeText = ("服务到期时间：") + (userLiveInfoBeanAnchorExpireTime);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The views are written only under the 0x5 mask, the same condition under which every
            // value used here was computed, so a pass without those bits leaves all three views as
            // they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, userLiveInfoBeanAnchorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, remainingFlowText);
            this.textView75.setTextColor(textView75TextColor);
            // with permission "4" the expire time is shown without its label
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView76, (userLiveInfoBeanLiveStreamingPermissionEquals4) ? userLiveInfoBeanAnchorExpireTime : expireTimeText);
            this.textView76.setTextColor(textView76TextColor);
        }
    }
    // dirty flag: 0x1 userLiveInfoBean, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
