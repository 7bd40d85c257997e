/*
 * Holds the back image, a content text and an OK button for the meeting points screen. mapBindings
 * fills a 4-slot array from sViewsWithIds, and the private constructor casts slots 1 to 3 into
 * final fields. With no layout variables, invalidateAll and executeBindings do nothing and
 * hasPendingBindings stays false, so the owner sets the content text directly.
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
 * Binding of activity_meeting_points: whether the points paid for the meeting.
 */
public class ActivityMeetingPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_ok, 3);
  }

  public ActivityMeetingPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the highest index, 3, plus one; a view missing from the layout leaves its slot,
    // and so its @NonNull field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMeetingPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageBack = (ImageView) bindings[1];
    this.tvContent = (TextView) bindings[2];
    this.tvOk = (TextView) bindings[3];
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
