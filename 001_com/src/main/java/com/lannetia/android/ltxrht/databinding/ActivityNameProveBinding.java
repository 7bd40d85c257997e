/*
 * Abstract base for the real-name screen, keeping the two inputs, the back image and the submit
 * button as final fields. ActivityNameProveBindingImpl passes them to the protected constructor in
 * the order ID card, name, back, submit. The two EditText arguments share a type, so swapping them
 * would still compile.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_name_prove: the real name, the ID card number and the submit button.
 */
public abstract class ActivityNameProveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityNameProveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, ImageView imageBack, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.imageBack = imageBack;
    this.tvSubmit = tvSubmit;
  }
}
