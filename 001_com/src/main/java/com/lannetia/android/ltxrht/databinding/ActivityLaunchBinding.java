/*
 * Holds activity_launch's three views (the default ad view, a FrameLayout and a TextView) as final
 * fields that a subclass sets once through the protected constructor.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.view.SplashDefaultAdView;

/**
 * Binding of activity_launch: the splash ad's container, the text under it and the default ad.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final SplashDefaultAdView defaultAdView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tv;

  /**
   * Arguments are stored as given, in this order; the root and the observed-field count pass on to
   * ViewDataBinding.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashDefaultAdView defaultAdView, FrameLayout frameLayout, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAdView = defaultAdView;
    this.frameLayout = frameLayout;
    this.tv = tv;
  }
}
