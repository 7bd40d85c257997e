/*
 * Declares the single url variable of a report-details image item; the subclass keeps it in mBean
 * and loads it into the root view.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of item_report_details_image: one proof picture (bean: its url). */
public abstract class ItemReportDetailsImageBinding extends ViewDataBinding {
  protected String mBean;

  protected ItemReportDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String bean);
}
