/*
 * Declares the view handles and bean slot for the item_meeting_vip layout, plus the static entry
 * points that create them. The inflate overloads fill in DataBindingUtil's default component and
 * pass on to inflateInternal, which inflates the layout and returns its binding. The bind
 * overloads return the binding for a view that is already inflated. ItemMeetingVipBindingImpl
 * supplies setBean, which stores into mBean and schedules a refresh.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.MeetingVipBean;

public abstract class ItemMeetingVipBinding extends ViewDataBinding {

    /**
     * Root card of the row; the implementation sets its background from the bean's checked flag.
     */
    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @Bindable
    protected MeetingVipBean.Config mBean;

    /**
     * Only stores the view references. _localFieldCount tells the base class how many observable
     * fields to track.
     */
    protected ItemMeetingVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout item, TextView textView28, TextView textView29, TextView textView31,
        TextView textView32, TextView textView33) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
    }

    public abstract void setBean(@Nullable MeetingVipBean.Config Bean);

    @Nullable
    public MeetingVipBean.Config getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMeetingVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_meeting_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeetingVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemMeetingVipBinding>inflateInternal(inflater, R.layout.item_meeting_vip, null, false, component);
    }

    public static ItemMeetingVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeetingVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_meeting_vip.
        return (ItemMeetingVipBinding)bind(component, view, R.layout.item_meeting_vip);
    }
}
