/*
 * Abstract base for the one-step sign-in screen that keeps the phone input and the sign-in button
 * as final fields; ActivityOneLoginBindingImpl supplies both views, and the local field count it
 * passes on to ViewDataBinding, through the protected constructor.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_one_login: the phone number and the sign-in button.
 */
public abstract class ActivityOneLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvOneLogin;

  protected ActivityOneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvOneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvOneLogin = tvOneLogin;
  }
}
