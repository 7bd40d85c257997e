/*
 * Declares a binding for the item_meeting_vip_details layout whose only variable is a plain
 * String. It has no view fields because the implementation keeps the layout's single bound view.
 * The inflate and bind overloads fill in DataBindingUtil's default component and pass on to
 * inflateInternal or the base bind, which return the binding for that layout.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public abstract class ItemMeetingVipDetailsBinding extends ViewDataBinding {

    /**
     * Holds the text the row shows; it is set through setBean and read back with getBean.
     */
    @Bindable
    protected String mBean;

    /**
     * Takes no view arguments, since the only bound view is kept by
     * ItemMeetingVipDetailsBindingImpl.
     */
    protected ItemMeetingVipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable String Bean);

    @Nullable
    public String getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMeetingVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_meeting_vip_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeetingVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached and with no parent, so the caller adds the returned root itself.
        return ViewDataBinding.<ItemMeetingVipDetailsBinding>inflateInternal(inflater, R.layout.item_meeting_vip_details, null, false, component);
    }

    public static ItemMeetingVipDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeetingVipDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_meeting_vip_details.
        return (ItemMeetingVipDetailsBinding)bind(component, view, R.layout.item_meeting_vip_details);
    }
}
