/*
 * Gives activity_buy_live_service's four views typed fields without an abstract parent.
 * mapBindings fills a five-entry array from the ids in sViewsWithIds, and the private constructor
 * copies slots 1 to 4 into the fields before tagging the root. Nothing is bound or observed, so
 * the other hooks return false or do nothing.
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
 * Binding of activity_buy_live_service: the anchor service on sale, its price and the buy button.
 */
public class ActivityBuyLiveServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvBuy;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_buy, 4);
  }

  public ActivityBuyLiveServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 leaves room for slots 0 to 4; if the layout lacks one of the ids, that field stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityBuyLiveServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageBack = (ImageView) bindings[1];
    // tv_title was put at 2, so bindings[2] must be a TextView or this cast throws.
    this.tvTitle = (TextView) bindings[2];
    this.tvPrice = (TextView) bindings[3];
    this.tvBuy = (TextView) bindings[4];
    setRootTag(root);
  }

  // The layout binds no variables, so there is never anything to write.
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding is never dirty, so executePendingBindings has nothing to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
