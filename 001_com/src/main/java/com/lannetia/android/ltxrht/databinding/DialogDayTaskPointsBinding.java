/*
 * Gives typed access to the two text views of the dialog_day_task_points layout, tvOk and
 * tvPosition. It offers static ways to build them from the layout or attach to an existing root.
 * Each shorter overload adds DataBindingUtil's default component and forwards to a longer one, so
 * every path reaches inflateInternal or the base bind with this one layout id.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public abstract class DialogDayTaskPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPosition;

  /**
   * Both views are TextViews passed in alphabetical field order, so swapping them would compile
   * but mislabel the fields.
   */
  protected DialogDayTaskPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static DialogDayTaskPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayTaskPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only borrows its layout params.
    return ViewDataBinding.<DialogDayTaskPointsBinding>inflateInternal(inflater, R.layout.dialog_day_task_points, parent, attachToParent, component);
  }

  @NonNull
  public static DialogDayTaskPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayTaskPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<DialogDayTaskPointsBinding>inflateInternal(inflater, R.layout.dialog_day_task_points, null, false, component);
  }

  public static DialogDayTaskPointsBinding bind(@NonNull View view) {
    // The default component may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayTaskPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_day_task_points.
    return (DialogDayTaskPointsBinding)bind(component, view, R.layout.dialog_day_task_points);
  }
}
