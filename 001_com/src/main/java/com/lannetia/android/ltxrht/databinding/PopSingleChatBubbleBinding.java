/*
 * Gives typed access to the two TextViews of the R.layout.pop_single_chat_bubble layout. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed by that layout id, which
 * builds or wraps the view tree and returns the concrete binding. Callers then read the final
 * fields directly. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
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

public abstract class PopSingleChatBubbleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddBlacklist;

  @NonNull
  public final TextView tvDeleteContact;

  /**
   * Takes views the subclass has already pulled from the tree. Because both fields are final, they
   * point at the same views for the life of the binding.
   */
  protected PopSingleChatBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddBlacklist, TextView tvDeleteContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddBlacklist = tvAddBlacklist;
    this.tvDeleteContact = tvDeleteContact;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PopSingleChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSingleChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSingleChatBubbleBinding>inflateInternal(inflater, R.layout.pop_single_chat_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static PopSingleChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new root gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static PopSingleChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSingleChatBubbleBinding>inflateInternal(inflater, R.layout.pop_single_chat_bubble, null, false, component);
  }

  public static PopSingleChatBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already shows this layout. The cast matches because the lookup uses this
   * layout's id.
   */
  @Deprecated
  public static PopSingleChatBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSingleChatBubbleBinding)bind(component, view, R.layout.pop_single_chat_bubble);
  }
}
