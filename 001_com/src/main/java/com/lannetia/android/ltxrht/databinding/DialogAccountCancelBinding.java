/*
 * Gives typed access to the four text views of the dialog_account_cancel layout, which are a
 * title, content, cancel and confirm. It offers static inflate overloads that build the views from
 * the layout and bind overloads that wrap an existing root. The shorter overloads add
 * DataBindingUtil's default component and forward, so every path ends with the same layout id.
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

public abstract class DialogAccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views are TextViews, so the alphabetical argument order is the only thing keeping
   * them apart; passing two in swapped order compiles but mislabels them.
   */
  protected DialogAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only uses parent for layout params.
    return ViewDataBinding.<DialogAccountCancelBinding>inflateInternal(inflater, R.layout.dialog_account_cancel, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog content is built detached.
    return ViewDataBinding.<DialogAccountCancelBinding>inflateInternal(inflater, R.layout.dialog_account_cancel, null, false, component);
  }

  public static DialogAccountCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_account_cancel.
    return (DialogAccountCancelBinding)bind(component, view, R.layout.dialog_account_cancel);
  }
}
