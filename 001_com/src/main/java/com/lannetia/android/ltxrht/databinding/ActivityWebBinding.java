/*
 * Gives typed access to the four views of the activity_web layout: a back image, a title text, a
 * plain bar View and an AgentWebView. The inflate overloads create that view tree and the bind
 * overloads wrap one that already exists. Every shorter overload adds DataBindingUtil's default
 * component and forwards, so all paths reach inflateInternal or the base bind with the same layout
 * id.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;
import com.lannetia.android.ltxrht.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * The web view type comes from the AgentWeb library, so the layout must declare that class for
   * this field.
   */
  @NonNull
  public final AgentWebView wb;

  /**
   * The arguments come in alphabetical field order, already cast; a subclass that swaps two of
   * them would store the wrong view.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, TextView tvTitle, View viewBar, AgentWebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.wb = wb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only uses parent for layout params.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built with no parent and stays detached.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
