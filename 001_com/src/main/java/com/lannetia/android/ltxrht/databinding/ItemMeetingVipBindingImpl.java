/*
 * Shows one package option in a card: its price, a maximum-number line, a validity period in days,
 * and a title built from max_number plus a period word chosen by the string type. The card
 * background switches on the checked flag. setBean and invalidateAll set dirty bits and request a
 * rebind, and executeBindings copies and clears the bits under the lock, derives every string in
 * one pass and writes them to the views. The type is tested in two stages: the test for "2" runs
 * only when the test for "1" failed, which is signalled through bit 0x10 of the local flag copy.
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
import com.lannetia.android.ltxrht.bean.MeetingVipBean;

@SuppressWarnings("unchecked")
public class ItemMeetingVipBindingImpl extends ItemMeetingVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView32 has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 5 of the six-slot array. That is why it is left out of the setTag calls
        // below.
        sViewsWithIds.put(R.id.textView32, 5);
    }

    public ItemMeetingVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMeetingVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 are passed in that order, so textView32 gets slot 5 and textView33 gets
        // slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.item.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView31.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        // Forces one full bind at creation. With no bean set, the title reads "null人包年": a null
        // string concatenates as "null", and a null type matches neither "1" nor "2".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 0x2 alone passes every 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the bean slot, and any other id is refused with false. A value that is not a
        // MeetingVipBean.Config fails the cast.
        if (1 == variableId) {
            setBean((MeetingVipBean.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MeetingVipBean.Config Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock, so a pass already running leaves the bit for the next one.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together keeps a setBean that arrives mid-pass from being lost.
            mDirtyFlags = 0;
        }
        String beanType = null;
        MeetingVipBean.Config bean = mBean;
        String beanPrice = null;
        String periodText = null;
        String packageTitle = null;
        boolean beanTypeEquals2 = false;
        String beanDays = null;
        String beanMaxNumber = null;
        boolean beanChecked = false;
        boolean beanTypeEquals1 = false;
        String daysText = null;
        Drawable checkedBackground = null;
        String maxNumberText = null;
        String packageText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves checked false and type null, which gives the unchecked
                // background and the 年 period.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.max_number
                    beanMaxNumber = bean.getMax_number();
                    // read bean.days
                    beanDays = bean.getDays();
                    // read bean.type
                    beanType = bean.getType();
                    // read bean.checked
                    beanChecked = bean.isChecked();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(beanChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ("最大人数  ") + (bean.max_number)
                maxNumberText = ("最大人数  ") + (beanMaxNumber);
                // read (bean.max_number) + ("人包")
                packageText = (beanMaxNumber) + ("人包");
                // read ("有效期：") + (bean.days)
                daysText = ("有效期：") + (beanDays);

            // read bean.checked ? @drawable/bg_2_3c5bf7_ffffff_6 : @drawable/bg_ffffff_6
            checkedBackground = ((beanChecked) ? AppCompatResources.getDrawable(item.getContext(), R.drawable.bg_2_3c5bf7_ffffff_6) : AppCompatResources.getDrawable(item.getContext(), R.drawable.bg_ffffff_6));

                // read bean.type.equals("1")
                if (beanType != null) {
                    // Compared as strings, so values such as "01" or " 1" do not count as 1.
                    beanTypeEquals1 = beanType.equals("1");
                }

            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 marks a type that is not "1", and it is what lets the next block run
                // the "2" check.
                if(beanTypeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ("最大人数  ") + (bean.max_number) + ("  人")
                maxNumberText = maxNumberText + ("  人");
                // read ("有效期：") + (bean.days) + ("天")
                daysText = daysText + ("天");
        }

        // Runs only when the type was not "1". For type "1", periodText stays null but is never
        // used, because the title takes 月 instead.
        if ((dirtyFlags & 0x10L) != 0) {

                // read bean.type.equals("2")
                if (beanType != null) {
                    beanTypeEquals2 = beanType.equals("2");
                }

            if((dirtyFlags & 0x10L) != 0) {
                if(beanTypeEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bean.type.equals("2") ? ("季") : ("年")
                periodText = ((beanTypeEquals2) ? ("季") : ("年"));
        }
        // Title examples: max_number "5" with type "2" gives "5人包季", with type "1" gives "5人包月",
        // and with any other type, null included, gives "5人包年".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.max_number + "人包") + (bean.type.equals("1") ? "月" : period)
                packageTitle = (packageText) + (beanTypeEquals1 ? "月" : periodText);

            // Only the five tagged views are written; textView32 keeps whatever the layout gave
            // it.
            ViewBindingAdapter.setBackground(this.item, checkedBackground);
            TextViewBindingAdapter.setText(this.textView28, packageTitle);
            TextViewBindingAdapter.setText(this.textView29, maxNumberText);
            TextViewBindingAdapter.setText(this.textView31, daysText);
            // The price string is written as is, with no prefix or unit added.
            TextViewBindingAdapter.setText(this.textView33, beanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
