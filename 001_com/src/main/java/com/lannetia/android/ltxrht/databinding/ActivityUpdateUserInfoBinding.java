/*
 * Gives typed access to the four views of the activity_update_user_info layout and offers static
 * ways to create the binding. The inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a view tree that already exists. Each shorter overload adds
 * DataBindingUtil's default component and forwards to a longer one, so every path ends in
 * inflateInternal or the base bind with this one layout id. The view fields are final and set once
 * by a subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass, in alphabetical order of field name
   * rather than layout order; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView imageBack, TextView tvModify, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imageBack = imageBack;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent at once; with false, parent only
    // supplies layout params, and a null parent gives none.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, null, false, component);
  }

  public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (ActivityUpdateUserInfoBinding)bind(component, view, R.layout.activity_update_user_info);
  }
}
