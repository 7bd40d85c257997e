/*
 * Declares typed view references and a bean variable for the contact tag selection layout. Static
 * factories either inflate R.layout.activity_contact_select_tag or bind an existing view to it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one, and those call inflateInternal or bind. A subclass fills the eight view
 * fields through the protected constructor and must implement setBean.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityContactSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOk;

  /**
   * This is the backing field that getBean reads. It is null until a subclass assigns it through
   * setBean.
   */
  @Bindable
  protected UserInfoBean mBean;

  protected ActivityContactSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imageBack, ImageView imageClean,
      LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, TextView tvAddTag,
      TextView tvEdit, TextView tvOk) {
    // The local field count is the number of observable fields the binding tracks, and the shown
    // subclass passes 0. The view references are assigned only after the parent constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageBack = imageBack;
    this.imageClean = imageClean;
    this.linearLayoutCompat = linearLayoutCompat;
    this.recyclerView = recyclerView;
    this.tvAddTag = tvAddTag;
    this.tvEdit = tvEdit;
    this.tvOk = tvOk;
  }

  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityContactSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout root is added as
    // a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSelectTagBinding>inflateInternal(inflater, R.layout.activity_contact_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // takes no layout params from a parent.
    return ViewDataBinding.<ActivityContactSelectTagBinding>inflateInternal(inflater, R.layout.activity_contact_select_tag, null, false, component);
  }

  @NonNull
  public static ActivityContactSelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSelectTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_contact_select_tag; bind
    // resolves the binding for that layout id.
    return (ActivityContactSelectTagBinding)bind(component, view, R.layout.activity_contact_select_tag);
  }
}
