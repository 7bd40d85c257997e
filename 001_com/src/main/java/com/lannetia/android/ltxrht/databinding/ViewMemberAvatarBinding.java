/*
 * Gives typed access to the close image, the audience list and the member count text of
 * R.layout.view_member_avatar. The static inflate and bind overloads reach ViewDataBinding, which
 * inflates or wraps the tree for that layout id and returns the concrete binding. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;

public abstract class ViewMemberAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  /**
   * A plain RecyclerView. Nothing here sets its adapter or layout manager, so the holder of the
   * binding must do so before items appear.
   */
  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final TextView tvMemberNum;

  /**
   * Receives views already found by the subclass. The three final fields keep those references for
   * the life of the binding.
   */
  protected ViewMemberAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, RecyclerView rvAudience, TextView tvMemberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.rvAudience = rvAudience;
    this.tvMemberNum = tvMemberNum;
  }

  @NonNull
  public static ViewMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root means no parent at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberAvatarBinding>inflateInternal(inflater, R.layout.view_member_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root carries no container
    // layout parameters.
    return ViewDataBinding.<ViewMemberAvatarBinding>inflateInternal(inflater, R.layout.view_member_avatar, null, false, component);
  }

  public static ViewMemberAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already shows this layout. The cast matches because the lookup uses the
    // view_member_avatar layout id.
    return (ViewMemberAvatarBinding)bind(component, view, R.layout.view_member_avatar);
  }
}
