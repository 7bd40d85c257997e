/*
 * Holds activity_day_task's six views, among them the app's own ad view, as final fields that a
 * subclass fills once through the protected constructor.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannetia.android.ltxrht.view.SplashDefaultAdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_day_task: the sign-in entry, the task list and the app's own ad for video tasks.
 */
public abstract class ActivityDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final SplashDefaultAdView defaultAdView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final View viewBar;

  /**
   * Arguments are stored as given, in this order. viewBar is typed only as View, so any view type
   * fits there. The root and the observed-field count go to ViewDataBinding.
   */
  protected ActivityDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashDefaultAdView defaultAdView, ImageView imageBack, RecyclerView recyclerView, TextView tvSign, TextView tvSign1, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAdView = defaultAdView;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.tvSign = tvSign;
    this.tvSign1 = tvSign1;
    this.viewBar = viewBar;
  }
}
