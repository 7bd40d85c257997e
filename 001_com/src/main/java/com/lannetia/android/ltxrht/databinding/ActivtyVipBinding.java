/*
 * Gives typed access to twenty views of the activty_vip layout and offers static ways to create or
 * attach the binding. The views include a checkbox, a frame, images, five LinearLayoutCompat rows,
 * a RecyclerView, text views and a WebView. Four of the rows, wx, zfb, bank and points, each have
 * a matching select image, and bank also has a text and an image. The inflate overloads build the
 * tree from the layout, the bind overloads wrap an existing one, and every shorter overload adds
 * the default component before forwarding to the same layout id.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;

public abstract class ActivtyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBank;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package, so that library must be present
   * for this field.
   */
  @NonNull
  public final ImageFilterView imageBg;

  @NonNull
  public final LinearLayoutCompat layoutAgreement;

  @NonNull
  public final LinearLayoutCompat layoutBank;

  @NonNull
  public final LinearLayoutCompat layoutPoints;

  @NonNull
  public final LinearLayoutCompat layoutWx;

  @NonNull
  public final LinearLayoutCompat layoutZfb;

  /**
   * Only the list view is held here; any adapter or layout manager must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectBank;

  @NonNull
  public final ImageView selectPoints;

  @NonNull
  public final ImageView selectWx;

  @NonNull
  public final ImageView selectZfb;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsumeRecord;

  /**
   * The tv prefix aside, this field is a WebView and has no setText, so its content must be loaded
   * as web data.
   */
  @NonNull
  public final WebView tvExplain;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The twenty views are taken in alphabetical order of field name, not layout order. A subclass
   * must pass them in exactly this sequence, because many share a type and a swap would compile
   * but store the wrong view.
   */
  protected ActivtyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, FrameLayout frameLayout, ImageView imageBack, ImageView imageBank,
      ImageFilterView imageBg, LinearLayoutCompat layoutAgreement, LinearLayoutCompat layoutBank,
      LinearLayoutCompat layoutPoints, LinearLayoutCompat layoutWx, LinearLayoutCompat layoutZfb,
      RecyclerView recyclerView, ImageView selectBank, ImageView selectPoints, ImageView selectWx,
      ImageView selectZfb, TextView tvBank, TextView tvConfirm, TextView tvConsumeRecord,
      WebView tvExplain, TextView tvUserAgreement) {
    // Only the base class receives the binding component, root and field count; the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageBank = imageBank;
    this.imageBg = imageBg;
    this.layoutAgreement = layoutAgreement;
    this.layoutBank = layoutBank;
    this.layoutPoints = layoutPoints;
    this.layoutWx = layoutWx;
    this.layoutZfb = layoutZfb;
    this.recyclerView = recyclerView;
    this.selectBank = selectBank;
    this.selectPoints = selectPoints;
    this.selectWx = selectWx;
    this.selectZfb = selectZfb;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvConsumeRecord = tvConsumeRecord;
    this.tvExplain = tvExplain;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivtyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only borrows parent's layout params.
    return ViewDataBinding.<ActivtyVipBinding>inflateInternal(inflater, R.layout.activty_vip, parent, attachToParent, component);
  }

  @NonNull
  public static ActivtyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the root stays detached.
    return ViewDataBinding.<ActivtyVipBinding>inflateInternal(inflater, R.layout.activty_vip, null, false, component);
  }

  public static ActivtyVipBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activty_vip.
    return (ActivtyVipBinding)bind(component, view, R.layout.activty_vip);
  }
}
