/*
 * Declares typed view references and a bean variable for the contact tag layout,
 * R.layout.activity_contact_tag. Static factories inflate that layout or bind an existing view to
 * it. The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind. A subclass supplies the ten views through the
 * protected constructor and must implement setBean. getBean reads back whatever that setter
 * stored.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.common.bean.UserInfoBean;
import com.lannetia.android.ltxrht.R;

public abstract class ActivityContactTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final FrameLayout layoutAddTag;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvManageTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is null until a subclass assigns it, and getBean returns it unchanged.
   */
  @Bindable
  protected UserInfoBean mBean;

  /**
   * Views arrive in alphabetical order of field name, so rvManage comes before rvTag. A caller
   * must keep that order, or the two RecyclerViews are silently swapped.
   */
  protected ActivityContactTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imageBack, ImageView imageClean, FrameLayout layoutAddTag,
      LinearLayoutCompat linearLayoutCompat, RecyclerView rvManage, RecyclerView rvTag,
      TextView tvAddTag, TextView tvManageTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageBack = imageBack;
    this.imageClean = imageClean;
    this.layoutAddTag = layoutAddTag;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvManage = rvManage;
    this.rvTag = rvTag;
    this.tvAddTag = tvAddTag;
    this.tvManageTag = tvManageTag;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass's setVariable routes variable id 1 to this method.
   */
  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityContactTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactTagBinding>inflateInternal(inflater, R.layout.activity_contact_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ActivityContactTagBinding>inflateInternal(inflater, R.layout.activity_contact_tag, null, false, component);
  }

  @NonNull
  public static ActivityContactTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from R.layout.activity_contact_tag.
    return (ActivityContactTagBinding)bind(component, view, R.layout.activity_contact_tag);
  }
}
