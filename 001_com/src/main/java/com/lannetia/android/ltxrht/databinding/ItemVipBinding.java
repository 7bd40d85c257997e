/*
 * Declares the plan view and bean of a VIP row; the subclass's setBean stores the bean and
 * requests a rebind that writes the text and selection into item.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.bean.RechargeConfigBean;

/**
 * Binding of item_vip: one VIP plan (bean), shown selected while it is checked.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  @Bindable
  protected RechargeConfigBean mBean;

  /**
   * In the subclass, item is also the root view, because it maps a single slot.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setBean(@Nullable RechargeConfigBean bean);

  @Nullable
  public RechargeConfigBean getBean() {
    return mBean;
  }
}
