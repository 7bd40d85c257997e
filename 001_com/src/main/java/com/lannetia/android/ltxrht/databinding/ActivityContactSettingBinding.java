/*
 * Holds typed references to the nine views of the contact settings layout: two ImageViews, five
 * LinearLayoutCompat rows and two TextViews. Static factories inflate
 * R.layout.activity_contact_setting or bind an existing view to it, and no layout variables are
 * declared. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind. A subclass supplies the views through
 * the protected constructor.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public abstract class ActivityContactSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBlack;

  @NonNull
  public final LinearLayoutCompat layoutAddBack;

  @NonNull
  public final LinearLayoutCompat layoutContactPermission;

  @NonNull
  public final LinearLayoutCompat layoutRecommend;

  @NonNull
  public final LinearLayoutCompat layoutRemark;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvRemark;

  /**
   * The view parameters arrive in alphabetical order of field name, so callers must match them by
   * position. Swapping two LinearLayoutCompat arguments would compile but bind the wrong rows. The
   * shown subclass passes a local field count of 0.
   */
  protected ActivityContactSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ImageView imageBlack,
      LinearLayoutCompat layoutAddBack, LinearLayoutCompat layoutContactPermission,
      LinearLayoutCompat layoutRecommend, LinearLayoutCompat layoutRemark,
      LinearLayoutCompat layoutReport, TextView tvDeleteFriend, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageBlack = imageBlack;
    this.layoutAddBack = layoutAddBack;
    this.layoutContactPermission = layoutContactPermission;
    this.layoutRecommend = layoutRecommend;
    this.layoutRemark = layoutRemark;
    this.layoutReport = layoutReport;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityContactSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the layout root becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSettingBinding>inflateInternal(inflater, R.layout.activity_contact_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to anything.
    return ViewDataBinding.<ActivityContactSettingBinding>inflateInternal(inflater, R.layout.activity_contact_setting, null, false, component);
  }

  @NonNull
  public static ActivityContactSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_contact_setting; bind
    // resolves the binding from that layout id.
    return (ActivityContactSettingBinding)bind(component, view, R.layout.activity_contact_setting);
  }
}
