/*
 * Fills four text views of a live-statistics row from the bean, each behind a fixed Chinese label.
 * setVariable with id 1 stores the bean, marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag, then writes all four texts.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannetia.android.ltxrht.bean.LiveStatisticsBean;

/**
 * Binding of item_live_statistics: one live's start, length, audience and traffic, from the
 * variable bean (BR id 1).
 */
public class ItemLiveStatisticsBinding extends ViewDataBinding {
  @Nullable
  private LiveStatisticsBean mBean;
  /**
   * Starts true so the first executePendingBindings runs a bind.
   */
  private boolean dirty = true;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemLiveStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots and no id map, so only views the layout marks as bound are collected; slots 1 to
    // 4 become the four labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemLiveStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != 1) {
      return false;
    }
    mBean = (LiveStatisticsBean) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the null check, so with a null bean the binding counts as done while the
    // views keep their old text.
    dirty = false;
    if (mBean == null) {
      return;
    }
    // Concatenation turns a null field into the word null, for example 开播时间：null;
    // TextViewBindingAdapter.setText skips the write when the text is unchanged.
    TextViewBindingAdapter.setText(mboundView1, "开播时间：" + mBean.getStart_time());
    TextViewBindingAdapter.setText(mboundView2, "直播时长：" + mBean.getDuration());
    TextViewBindingAdapter.setText(mboundView3, "观看人数：" + mBean.getAudience_num());
    TextViewBindingAdapter.setText(mboundView4, "消耗流量：" + mBean.getFlow());
  }
}
