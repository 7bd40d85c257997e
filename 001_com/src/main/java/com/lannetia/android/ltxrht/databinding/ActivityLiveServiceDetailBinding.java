/*
 * Holds direct references to the five views of the anchor service detail screen: a back image and
 * four text views. The public constructor has mapBindings scan the root and fill an array at the
 * indexes that sViewsWithIds gives each id. The private constructor then copies each slot into its
 * final field. The layout declares no variables, so each overridden binding hook does nothing or
 * reports false.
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
 * Binding of activity_live_service_detail: the user's anchor service, its traffic left and end, and the buy button.
 */
public class ActivityLiveServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvBuy;

  /**
   * Maps each view id to the array slot its view is stored in; the indexes run 1 to 5, so the
   * array passed on is sized 6.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_flow, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_buy, 5);
  }

  public ActivityLiveServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityLiveServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing zero local fields means no observable is watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0);
    this.imageBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.tvFlow = (TextView) bindings[3];
    this.tvTime = (TextView) bindings[4];
    this.tvBuy = (TextView) bindings[5];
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
