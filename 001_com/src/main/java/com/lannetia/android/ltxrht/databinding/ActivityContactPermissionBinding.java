/*
 * Binds the activity_contact_permission layout to a typed object exposing eleven of its views:
 * five ImageViews, four LinearLayoutCompat rows, and two TextViews. It declares no bindable
 * variables, so callers read and update the views directly. Every inflate and bind overload
 * resolves this layout id through ViewDataBinding. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

public abstract class ActivityContactPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageSeeHim;

  @NonNull
  public final ImageView imageSeeMe;

  @NonNull
  public final LinearLayoutCompat layoutAll;

  @NonNull
  public final LinearLayoutCompat layoutChat;

  @NonNull
  public final LinearLayoutCompat layoutSeeHim;

  @NonNull
  public final LinearLayoutCompat layoutSeeMe;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies each view already cast, and the order here must match the order it
   * passes them. The fields are final and are assigned only here.
   */
  protected ActivityContactPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAll, ImageView imageBack, ImageView imageChat,
      ImageView imageSeeHim, ImageView imageSeeMe, LinearLayoutCompat layoutAll,
      LinearLayoutCompat layoutChat, LinearLayoutCompat layoutSeeHim,
      LinearLayoutCompat layoutSeeMe, TextView textView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAll = imageAll;
    this.imageBack = imageBack;
    this.imageChat = imageChat;
    this.imageSeeHim = imageSeeHim;
    this.imageSeeMe = imageSeeMe;
    this.layoutAll = layoutAll;
    this.layoutChat = layoutChat;
    this.layoutSeeHim = layoutSeeHim;
    this.layoutSeeMe = layoutSeeMe;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  /**
   * No parent and no attaching. The default component is filled in before delegating.
   */
  @NonNull
  public static ActivityContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false for attaching leave the returned root view detached, without parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactPermissionBinding>inflateInternal(inflater, R.layout.activity_contact_permission, null, false, component);
  }

  /**
   * root, when non-null, provides layout params. attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivityContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactPermissionBinding>inflateInternal(inflater, R.layout.activity_contact_permission, root, attachToRoot, component);
  }

  /**
   * Expects the root of a tree inflated from activity_contact_permission, since the lookup is
   * keyed by that layout id.
   */
  @NonNull
  public static ActivityContactPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, which relies on this layout id mapping to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityContactPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContactPermissionBinding)bind(component, view, R.layout.activity_contact_permission);
  }
}
