/*
 * Declares the item container and five text views of a meeting row, plus its bean. A subclass
 * passes the views in, in the constructor's parameter order, and implements setBean, while getBean
 * returns whatever that setter stored in mBean, null before the first set.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.bean.MeetingBean;

/**
 * Binding of item_meeting: one meeting's state, name, creator, size and times.
 */
public abstract class ItemMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @Bindable
  protected MeetingBean mBean;

  /**
   * The base constructor runs before the views are stored, so none of these fields can be read
   * from inside it.
   */
  protected ItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  public abstract void setBean(@Nullable MeetingBean Bean);

  @Nullable
  public MeetingBean getBean() {
    return mBean;
  }
}
