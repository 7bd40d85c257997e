/*
 * Binds the activity_contact_remark layout to a typed object exposing eight of its views: a remark
 * EditText, back and clear icons, a tag FrameLayout with its clear icon and TextView, a
 * RecyclerView, and a confirm TextView. No bindable variables are declared. Every inflate and bind
 * overload resolves this layout id through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;

public abstract class ActivityContactRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageTagClear;

  @NonNull
  public final FrameLayout layoutTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTag;

  /**
   * Views arrive already cast, in parameter order. The three ImageViews share a type, so the order
   * alone decides which one becomes imageBack, imageClear, or imageTagClear.
   */
  protected ActivityContactRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView imageBack, ImageView imageClear, ImageView imageTagClear,
      FrameLayout layoutTag, RecyclerView recyclerView, TextView tvOk, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.imageTagClear = imageTagClear;
    this.layoutTag = layoutTag;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
    this.tvTag = tvTag;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityContactRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return a detached root view without parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityContactRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactRemarkBinding>inflateInternal(inflater, R.layout.activity_contact_remark, null, false, component);
  }

  /**
   * root supplies layout params when non-null. attachToRoot also adds the inflated view to root.
   */
  @NonNull
  public static ActivityContactRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactRemarkBinding>inflateInternal(inflater, R.layout.activity_contact_remark, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_contact_remark, since the lookup
   * uses that layout id.
   */
  @NonNull
  public static ActivityContactRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on this layout id mapping to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityContactRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactRemarkBinding)bind(component, view, R.layout.activity_contact_remark);
  }
}
