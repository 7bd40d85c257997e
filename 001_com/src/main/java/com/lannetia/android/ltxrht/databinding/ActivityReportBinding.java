/*
 * Abstract base for the report screen that keeps the back image, a name text, the content input
 * and the submit button as final fields. ActivityReportBindingImpl finds them and passes them
 * through the protected constructor in that order.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_report. */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, TextView tvName, EditText etContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.tvName = tvName;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }
}
