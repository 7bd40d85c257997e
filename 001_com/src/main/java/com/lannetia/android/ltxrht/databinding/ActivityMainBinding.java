/*
 * Abstract base holding the main screen's tab-content FrameLayout and bottom LinearLayout as final
 * fields; ActivityMainBindingImpl finds both views and hands them in through the protected
 * constructor, along with the local field count it passes on to ViewDataBinding.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main: the tab's container and the tab bar under it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutBottom = layoutBottom;
  }
}
