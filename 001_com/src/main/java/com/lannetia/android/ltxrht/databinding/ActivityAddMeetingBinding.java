/*
 * Gives activity_add_meeting's seven views typed fields. The public constructor has mapBindings
 * walk the inflated tree and drop each view whose id sits in sViewsWithIds into that id's slot of
 * an eight-entry array. The private constructor casts slots 1 to 7 into the final fields and tags
 * the root. With no variables and no observed fields, the remaining hooks return false or do
 * nothing.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.view.SplashDefaultAdView;

/**
 * Binding of activity_add_meeting: the room number, mic and speaker switches, the join button and the app's default ad.
 */
public class ActivityAddMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final EditText etMeetingId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SwitchCompat sbMic;

  @NonNull
  public final SwitchCompat sbSpeaker;

  @NonNull
  public final TextView tvAddMeeting;

  @NonNull
  public final SplashDefaultAdView defaultAdView;

  /**
   * Slot number for each id; no id maps to slot 0, and the constructor reads only slots 1 to 7.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.et_meeting_id, 2);
    sViewsWithIds.put(R.id.tv_user_name, 3);
    sViewsWithIds.put(R.id.sb_mic, 4);
    sViewsWithIds.put(R.id.sb_speaker, 5);
    sViewsWithIds.put(R.id.tv_add_meeting, 6);
    sViewsWithIds.put(R.id.default_ad_view, 7);
  }

  public ActivityAddMeetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 sizes the array for slots 0 to 7; an id absent from the layout leaves its slot, and so its
    // field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityAddMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slots follow sViewsWithIds: et_meeting_id was put at 2, so bindings[2] becomes the
    // room-number field, and a view of another type there throws ClassCastException.
    this.imageBack = (ImageView) bindings[1];
    this.etMeetingId = (EditText) bindings[2];
    this.tvUserName = (TextView) bindings[3];
    this.sbMic = (SwitchCompat) bindings[4];
    this.sbSpeaker = (SwitchCompat) bindings[5];
    this.tvAddMeeting = (TextView) bindings[6];
    this.defaultAdView = (SplashDefaultAdView) bindings[7];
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
