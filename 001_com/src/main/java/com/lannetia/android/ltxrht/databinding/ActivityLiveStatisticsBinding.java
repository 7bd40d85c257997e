/*
 * Holds the back image and the RecyclerView of the live statistics screen. mapBindings scans the
 * root and places each view at the index sViewsWithIds gives its id, and the private constructor
 * casts those two slots into fields. With no layout variables, the update hooks are empty or
 * return false.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;

/**
 * Binding of activity_live_statistics: the list of the user's lives.
 */
public class ActivityLiveStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public ActivityLiveStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers indexes 1 and 2. A view absent from the layout leaves its slot null, and a
    // view of another type fails the cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityLiveStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageBack = (ImageView) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    // Tags the root with this binding so it can be found again from the view.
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
