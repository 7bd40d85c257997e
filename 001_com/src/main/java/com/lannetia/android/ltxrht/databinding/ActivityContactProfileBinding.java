/*
 * Binds the activity_contact_profile layout to a typed object exposing sixteen of its views. These
 * include an ImageFilterView avatar, LinearLayoutCompat rows, a RecyclerView, and TextViews for
 * account, nickname, area, and remark. No bindable variables are declared, so callers fill the
 * views themselves. Every inflate and bind overload goes through ViewDataBinding with this layout
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;

public abstract class ActivityContactProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageFilterView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageContactMore;

  @NonNull
  public final LinearLayoutCompat layoutContactPermission;

  @NonNull
  public final LinearLayoutCompat layoutMoments;

  @NonNull
  public final LinearLayoutCompat layoutRemark;

  @NonNull
  public final LinearLayoutCompat layoutSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameCopy;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvSend;

  /**
   * The views are passed already cast, in the order the subclass lists them. A mismatch in order
   * would put the wrong view into a field of the same type, such as swapping two TextViews.
   */
  protected ActivityContactProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAdd, ImageFilterView imageAvatar, ImageView imageBack,
      ImageView imageContactMore, LinearLayoutCompat layoutContactPermission,
      LinearLayoutCompat layoutMoments, LinearLayoutCompat layoutRemark,
      LinearLayoutCompat layoutSend, RecyclerView recyclerView, TextView tvAccount,
      TextView tvAccountCopy, TextView tvArea, TextView tvNickName, TextView tvNickNameCopy,
      TextView tvRemarkName, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageContactMore = imageContactMore;
    this.layoutContactPermission = layoutContactPermission;
    this.layoutMoments = layoutMoments;
    this.layoutRemark = layoutRemark;
    this.layoutSend = layoutSend;
    this.recyclerView = recyclerView;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvArea = tvArea;
    this.tvNickName = tvNickName;
    this.tvNickNameCopy = tvNickNameCopy;
    this.tvRemarkName = tvRemarkName;
    this.tvSend = tvSend;
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static ActivityContactProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false leave the root view without a parent or parent layout params. The caller
   * adds it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityContactProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactProfileBinding>inflateInternal(inflater, R.layout.activity_contact_profile, null, false, component);
  }

  /**
   * root supplies layout params when non-null. attachToRoot controls whether the inflated view is
   * added to root as well.
   */
  @NonNull
  public static ActivityContactProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactProfileBinding>inflateInternal(inflater, R.layout.activity_contact_profile, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout, because the binding is looked up by
   * activity_contact_profile.
   */
  @NonNull
  public static ActivityContactProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id resolving to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityContactProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactProfileBinding)bind(component, view, R.layout.activity_contact_profile);
  }
}
