/*
 * Declares the one variable of an audience-avatar item, a url string; the subclass stores it in
 * mBean and renders it.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of item_audience_avatar: one audience member's avatar (bean: its url). */
public abstract class ItemAudienceAvatarBinding extends ViewDataBinding {
  protected String mBean;

  protected ItemAudienceAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String bean);
}
