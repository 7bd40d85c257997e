/*
 * Declares the task button and the bean for a day-task item. The subclass's setBean stores the
 * bean and schedules a rebind, and getBean returns it, null until first set.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.bean.DayTaskBean;

/**
 * Binding of item_day_task: one daily task (bean) and its button tvTask.
 */
public abstract class ItemDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTask;

  @Bindable
  protected DayTaskBean mBean;

  protected ItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTask = tvTask;
  }

  public abstract void setBean(@Nullable DayTaskBean bean);

  @Nullable
  public DayTaskBean getBean() {
    return mBean;
  }
}
