/*
 * Gives typed access to the five id'd views of R.layout.view_barrage, held in public final fields.
 * The static inflate and bind overloads reach ViewDataBinding, which inflates or wraps the tree
 * for that layout id and returns the concrete binding. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, so both
 * paths end in the same call.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.view.EdgeAwareRecyclerView;

public abstract class ViewBarrageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutBarrage;

  /**
   * Typed as EdgeAwareRecyclerView rather than a plain RecyclerView, so callers reach that class's
   * members without a cast.
   */
  @NonNull
  public final EdgeAwareRecyclerView recyclerView;

  @NonNull
  public final TextView tvAddLive;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvBarrageSum;

  /**
   * Parameters come in field-name order, not in the order of the layout's slot numbers. The
   * subclass matches each argument to its slot.
   */
  protected ViewBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutBarrage, EdgeAwareRecyclerView recyclerView, TextView tvAddLive,
      TextView tvBarrage, TextView tvBarrageSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBarrage = layoutBarrage;
    this.recyclerView = recyclerView;
    this.tvAddLive = tvAddLive;
    this.tvBarrage = tvBarrage;
    this.tvBarrageSum = tvBarrageSum;
  }

  @NonNull
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and the new tree has no parent.
    return ViewDataBinding.<ViewBarrageBinding>inflateInternal(inflater, R.layout.view_barrage, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBarrageBinding>inflateInternal(inflater, R.layout.view_barrage, null, false, component);
  }

  public static ViewBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by the view_barrage layout id.
   */
  @Deprecated
  public static ViewBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBarrageBinding)bind(component, view, R.layout.view_barrage);
  }
}
