/*
 * Gives activity_create_meeting's thirteen views typed fields. The public constructor has
 * mapBindings fill a fourteen-entry array, placing each view at the slot its id got in
 * sViewsWithIds. The private constructor casts slots 1 to 13 into the final fields in that same
 * order and then tags the root. The layout binds no variables and observes no fields, so the
 * remaining hooks return false or do nothing.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

/**
 * Binding of activity_create_meeting: the meeting's name, type, size and length, mic and speaker, and the ways to create it.
 */
public class ActivityCreateMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final EditText etMeetingName;

  @NonNull
  public final TextView tvMeetingType;

  @NonNull
  public final TextView tvMeetingNum;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final SwitchCompat sbMic;

  @NonNull
  public final SwitchCompat sbSpeaker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayoutCompat layoutDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPointsPay;

  /**
   * Slot for each id, numbered 1 to 13 in the order the fields are declared; this class never
   * reads slot 0.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.et_meeting_name, 3);
    sViewsWithIds.put(R.id.tv_meeting_type, 4);
    sViewsWithIds.put(R.id.tv_meeting_num, 5);
    sViewsWithIds.put(R.id.tv_meeting_time, 6);
    sViewsWithIds.put(R.id.sb_mic, 7);
    sViewsWithIds.put(R.id.sb_speaker, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
    sViewsWithIds.put(R.id.layout_discount, 10);
    sViewsWithIds.put(R.id.tv_discount_price, 11);
    sViewsWithIds.put(R.id.tv_original_price, 12);
    sViewsWithIds.put(R.id.tv_points_pay, 13);
  }

  public ActivityCreateMeetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length, one more than the highest slot, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityCreateMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed fields, which is why onFieldChange can always answer false.
    super(bindingComponent, root, 0);
    this.imageBack = (ImageView) bindings[1];
    this.tvUserName = (TextView) bindings[2];
    this.etMeetingName = (EditText) bindings[3];
    this.tvMeetingType = (TextView) bindings[4];
    this.tvMeetingNum = (TextView) bindings[5];
    this.tvMeetingTime = (TextView) bindings[6];
    this.sbMic = (SwitchCompat) bindings[7];
    this.sbSpeaker = (SwitchCompat) bindings[8];
    this.tvConfirm = (TextView) bindings[9];
    // layout_discount sits at slot 10, so bindings[10] must be a LinearLayoutCompat; another type
    // there throws ClassCastException.
    this.layoutDiscount = (LinearLayoutCompat) bindings[10];
    this.tvDiscountPrice = (TextView) bindings[11];
    this.tvOriginalPrice = (TextView) bindings[12];
    this.tvPointsPay = (TextView) bindings[13];
    // Tags the root with this binding so later lookups on that view return this object.
    setRootTag(root);
  }

  // The layout binds no variables, so there is never anything to write.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever marked dirty, so pending bindings never exist.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // false tells the caller that no variable with that id is declared; the value is dropped.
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
