/*
 * Holds activity_add_new_contact's six views as final fields, which a subclass fills once through
 * the protected constructor.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_add_new_contact. */
public abstract class ActivityAddNewContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Arguments must arrive already cast and in this order, because each is stored unchanged in the
   * field of the same name; ViewDataBinding receives the root and the count of observed fields.
   */
  protected ActivityAddNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, ImageView imageBack, TextView tvContent, TextView tvName, TextView tvPass, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
  }
}
