/*
 * Binds one meeting record to a list row of seven views: the root container and six text views.
 * setBean or setVariable stores the bean and sets bit 0x1 in mDirtyFlags, and invalidateAll sets
 * bit 0x2; each then requests a rebind. executeBindings later copies and clears those bits under
 * the lock, reads the bean's fields and builds labelled strings. From the type it also picks the
 * status text, background and text color, then writes everything to the views. mBean and
 * mDirtyFlags carry all the state shared between the setters and the binding pass.
 */
package com.lannetia.android.ltxrht.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.MeetingBean;

@SuppressWarnings("unchecked")
public class ItemMeetingBindingImpl extends ItemMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Held here because the parent constructor receives only the other five text views; it shows
     * the end time.
     */
    @NonNull
    private final TextView mboundView6;

    public ItemMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array, one slot per tagged view. This
        // layout has no included layouts and no views found only by id, so both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order, so slot order and field names
        // do not match one to one (slot 2 comes before slot 1). The 0 means no observable fields
        // are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.item.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before a bean is set. The field starts with every bit set,
        // but this replaces it with 0x2. With a null bean each label shows its prefix followed by
        // the text null, and type 0 gives the ended state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 0x2 alone passes every 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean slot, the same id passed to notifyPropertyChanged. Any other id returns
        // false so the caller knows it does not belong to this layout. A non-MeetingBean value
        // passed with id 1 fails the cast.
        if (1 == variableId) {
            setBean((MeetingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MeetingBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock, so a binding pass on another thread either sees the bit or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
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
        // Copy and clear happen in one locked step, so a setBean arriving after this point sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanMaxPeople = null;
        MeetingBean bean = mBean;
        String beanMeetingName = null;
        int beanType = 0;
        String beanNickName = null;
        String beanEndTime = null;
        String beanStartTime = null;
        boolean beanTypeIs1 = false;
        String maxPeopleText = null;
        String startTimeText = null;
        String endTimeText = null;
        String nickNameText = null;
        String beanTypeText = null;
        Drawable beanTypeBackground = null;
        int beanTypeTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: the strings stay null and type
                // stays 0.
                if (bean != null) {
                    // read bean.max_people
                    beanMaxPeople = bean.getMax_people();
                    // read bean.meeting_name
                    beanMeetingName = bean.getMeeting_name();
                    // read bean.start_time
                    beanStartTime = bean.getStart_time();
                    // read bean.end_time
                    beanEndTime = bean.getEnd_time();
                    // read bean.nick_name
                    beanNickName = bean.getNick_name();
                    // read bean.type
                    beanType = bean.getType();
                }


                // read ("参与人数：") + (bean.max_people)
                maxPeopleText = ("参与人数：") + (beanMaxPeople);
                // read ("创建时间：") + (bean.start_time)
                startTimeText = ("创建时间：") + (beanStartTime);
                // read ("结束时间：") + (bean.end_time)
                endTimeText = ("结束时间：") + (beanEndTime);
                // read ("创建人：") + (bean.nick_name)
                nickNameText = ("创建人：") + (beanNickName);

                // type 1 marks a meeting that is still in progress
                beanTypeIs1 = beanType == 1;

            if((dirtyFlags & 0x3L) != 0) {
                if(beanTypeIs1) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }



                // read ("参与人数：") + (bean.max_people) + ("人")
                maxPeopleText = maxPeopleText + ("人");
            // read bean.type == 1 ? ("进行中") : ("已结束")
            beanTypeText = ((beanTypeIs1) ? ("进行中") : ("已结束"));
            // read bean.type == 1 ? @drawable/bg_3c5bf7_6 : @drawable/bg_f2f2f2_6
            beanTypeBackground = ((beanTypeIs1) ? AppCompatResources.getDrawable(textView19.getContext(), R.drawable.bg_3c5bf7_6) : AppCompatResources.getDrawable(textView19.getContext(), R.drawable.bg_f2f2f2_6));
            // read bean.type == 1 ? @color/white : @color/color_1a1a1a
            beanTypeTextColor = ((getColorFromResource(textView19, beanTypeIs1 ? R.color.white : R.color.color_1a1a1a)));
        }
        // Every view is written under the same mask, so any bean change rewrites all six text
        // views together; the root container is not written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, endTimeText);
            ViewBindingAdapter.setBackground(this.textView19, beanTypeBackground);
            TextViewBindingAdapter.setText(this.textView19, beanTypeText);
            // The color resource is resolved against textView19's context, the same context used
            // for the background lookup above.
            this.textView19.setTextColor(beanTypeTextColor);
            TextViewBindingAdapter.setText(this.textView20, beanMeetingName);
            TextViewBindingAdapter.setText(this.textView21, nickNameText);
            TextViewBindingAdapter.setText(this.textView22, maxPeopleText);
            TextViewBindingAdapter.setText(this.textView23, startTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
