/*
 * Declares the typed holder for the fragment_recyclerview layout: a PageRefreshLayout and a
 * RecyclerView, plus static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_recyclerview, and the concrete subclass fills both final fields.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lannetia.android.ltxrht.R;

public abstract class FragmentRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the two
   * views are fixed here for the binding's lifetime.
   */
  protected FragmentRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; in either case root supplies the
    // layout params used while inflating.
    return ViewDataBinding.<FragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that has no parent layout
    // params.
    return ViewDataBinding.<FragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_recyclerview, null, false, component);
  }

  public static FragmentRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recyclerview, since bind is told that
    // layout id.
    return (FragmentRecyclerviewBinding)bind(component, view, R.layout.fragment_recyclerview);
  }
}
