/*
 * Declares public, final handles for the life-service layout's back image, its two
 * LinearLayoutCompat sections and its title. Static inflate and bind methods produce a binding for
 * R.layout.activity_life_service. Each overload without a component argument looks up
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one, so
 * every path reaches inflateInternal or the library bind.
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

public abstract class ActivityLifeServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayoutCompat layoutInsurance;

  @NonNull
  public final LinearLayoutCompat layoutVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow field-name order. layoutInsurance and layoutVideo share a type and sit
   * next to each other, so swapping them would still compile.
   */
  protected ActivityLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayoutCompat layoutInsurance, LinearLayoutCompat layoutVideo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutInsurance = layoutInsurance;
    this.layoutVideo = layoutVideo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only adds the view when root is non-null. With a null root, the view comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeServiceBinding>inflateInternal(inflater, R.layout.activity_life_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityLifeServiceBinding>inflateInternal(inflater, R.layout.activity_life_service, null, false, component);
  }

  public static ActivityLifeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ActivityLifeServiceBinding)bind(component, view, R.layout.activity_life_service);
  }
}
