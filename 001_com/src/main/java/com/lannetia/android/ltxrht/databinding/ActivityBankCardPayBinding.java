/*
 * Holds activity_bank_card_pay's six views as final fields. A subclass supplies them, already
 * found and cast, through the protected constructor.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_bank_card_pay: the price, the bound cards, the SMS code and the pay button.
 */
public abstract class ActivityBankCardPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order; the root and the observed-field count go on to ViewDataBinding unchanged.
   */
  protected ActivityBankCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView imageBack, RecyclerView recyclerView, TextView tvGetCode, TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.tvGetCode = tvGetCode;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }
}
