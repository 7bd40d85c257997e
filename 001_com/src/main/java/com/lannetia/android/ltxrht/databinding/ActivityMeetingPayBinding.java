/*
 * Holds the six views of the meeting payment screen: back image, meeting name, number, time, price
 * and the pay button. The public constructor asks mapBindings for a 7-slot array keyed by
 * sViewsWithIds, and the private one casts slots 1 to 6 into final fields in that order. The
 * layout declares no variables, so the binding does not write to these views; the owning code sets
 * their text itself.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

/**
 * Binding of activity_meeting_pay: the meeting to pay for, its price and the pay button.
 */
public class ActivityMeetingPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMeetingNum;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPay;

  /**
   * Each id maps to the slot its view is stored in; any new index must stay below the array size
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_meeting_num, 3);
    sViewsWithIds.put(R.id.tv_meeting_time, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_pay, 6);
  }

  public ActivityMeetingPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityMeetingPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound.
    super(bindingComponent, root, 0);
    this.imageBack = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.tvMeetingNum = (TextView) bindings[3];
    this.tvMeetingTime = (TextView) bindings[4];
    this.tvPrice = (TextView) bindings[5];
    this.tvPay = (TextView) bindings[6];
    // Records this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
  }

  // The layout binds no variables, so there is never anything to write.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
