/*
 * Abstract base for the report details screen that keeps the back image and the picture list as
 * final fields and holds the bound ReportDetailsBean. ActivityReportDetailsBindingImpl stores the
 * bean into mBean in setBean and shows it; getBean returns whatever was last stored, null until
 * then.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.bean.ReportDetailsBean;

/** Binding of activity_report_details: back, the proof pictures, and the report (bean) in text. */
public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView rvImage;

  protected ReportDetailsBean mBean;

  protected ActivityReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.rvImage = rvImage;
  }

  public abstract void setBean(@Nullable ReportDetailsBean bean);

  @Nullable
  public ReportDetailsBean getBean() {
    return mBean;
  }
}
