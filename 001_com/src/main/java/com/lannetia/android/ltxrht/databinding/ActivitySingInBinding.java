/*
 * A typed handle onto the views of the activity_sing_in layout, including a calendar layout and
 * view and a SplashDefaultAdView. It also carries two bindable variables, a SignInBean and a
 * UserInfoBean. The static inflate and bind factories pass that layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass stores the views through the protected
 * constructor and implements the two setters. The getters return only what was last stored, or
 * null before any setter call.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lannetia.android.common.bean.UserInfoBean;
import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.SignInBean;
import com.lannetia.android.ltxrht.view.SplashDefaultAdView;

public abstract class ActivitySingInBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final SplashDefaultAdView defaultAdView;

  @NonNull
  public final ImageView imageAgreement;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final View viewBar;

  @Bindable
  protected SignInBean mBean;

  /**
   * Backing value for getUserInfo, observable in the same way as mBean.
   */
  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * Views are stored in the order given. viewBar is typed only as a plain View.
   */
  protected ActivitySingInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView,
      SplashDefaultAdView defaultAdView, ImageView imageAgreement, ImageView imageBack,
      ImageFilterView imageView, TextView tvBadge, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.defaultAdView = defaultAdView;
    this.imageAgreement = imageAgreement;
    this.imageBack = imageBack;
    this.imageView = imageView;
    this.tvBadge = tvBadge;
    this.viewBar = viewBar;
  }

  /**
   * The concrete binding implements this and decides how storing the bean reaches the views.
   */
  public abstract void setBean(@Nullable SignInBean bean);

  @Nullable
  public SignInBean getBean() {
    return mBean;
  }

  /**
   * The concrete binding implements this, like setBean.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. Every inflate path passes R.layout.activity_sing_in.
   */
  @Deprecated
  @NonNull
  public static ActivitySingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingInBinding>inflateInternal(inflater, R.layout.activity_sing_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingInBinding>inflateInternal(inflater, R.layout.activity_sing_in, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from activity_sing_in.
   */
  @NonNull
  public static ActivitySingInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivitySingInBinding)bind(component, view, R.layout.activity_sing_in);
  }
}
