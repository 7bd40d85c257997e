/*
 * Declares public, final handles for the views of the letter-coin details layout, plus static
 * entry points that create or attach a binding. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * inflateInternal, or bind for an existing view, with R.layout.activity_letter_coin_details. A
 * concrete subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;

public abstract class ActivityLetterCoinDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLetterCoinNum;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Views are passed by position in field-name order, so a subclass must keep exactly this
   * sequence. Four TextViews sit next to each other, and two ImageViews appear earlier, so a
   * swapped pair would still compile but point at the wrong view.
   */
  protected ActivityLetterCoinDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ImageView imageView12, RecyclerView recyclerView,
      TextView textView66, TextView tvDate, TextView tvLetterCoinNum, TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageView12 = imageView12;
    this.recyclerView = recyclerView;
    this.textView66 = textView66;
    this.tvDate = tvDate;
    this.tvLetterCoinNum = tvLetterCoinNum;
    this.tvSelectDate = tvSelectDate;
  }

  /**
   * Callers can use this and the other overloads without a component argument without handling a
   * component themselves.
   */
  @NonNull
  public static ActivityLetterCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLetterCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLetterCoinDetailsBinding>inflateInternal(inflater, R.layout.activity_letter_coin_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLetterCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLetterCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is not attached anywhere, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityLetterCoinDetailsBinding>inflateInternal(inflater, R.layout.activity_letter_coin_details, null, false, component);
  }

  public static ActivityLetterCoinDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLetterCoinDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library's bind for this layout id is cast to this type before it is
    // returned.
    return (ActivityLetterCoinDetailsBinding)bind(component, view, R.layout.activity_letter_coin_details);
  }
}
