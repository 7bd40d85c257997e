/*
 * A typed handle onto the views of the activity_setting layout, plus one bindable UserInfoBean.
 * The static inflate and bind factories pass that layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass fills the public view fields through the protected constructor
 * and implements setBean. Callers inflate or bind once, then set a bean. getBean returns whatever
 * the subclass last stored, or null before any set.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.common.bean.UserInfoBean;
import com.lannetia.android.ltxrht.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageNotice;

  @NonNull
  public final LinearLayoutCompat layoutAge;

  @NonNull
  public final LinearLayoutCompat layoutArea;

  @NonNull
  public final LinearLayoutCompat layoutInvite;

  @NonNull
  public final LinearLayoutCompat layoutNickname;

  @NonNull
  public final FrameLayout layoutNotice;

  @NonNull
  public final LinearLayoutCompat layoutPhone;

  @NonNull
  public final FrameLayout layoutPrivacyProtocol;

  @NonNull
  public final LinearLayoutCompat layoutProve;

  @NonNull
  public final LinearLayoutCompat layoutSex;

  @NonNull
  public final FrameLayout layoutTeenageMode;

  @NonNull
  public final FrameLayout layoutUserProtocol;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected UserInfoBean mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored as given, in the same order as the fields, so a reordered argument would put the
   * wrong view under a name.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageAvatar, ImageView imageBack, ImageView imageNotice,
      LinearLayoutCompat layoutAge, LinearLayoutCompat layoutArea, LinearLayoutCompat layoutInvite,
      LinearLayoutCompat layoutNickname, FrameLayout layoutNotice,
      LinearLayoutCompat layoutPhone, FrameLayout layoutPrivacyProtocol,
      LinearLayoutCompat layoutProve, LinearLayoutCompat layoutSex,
      FrameLayout layoutTeenageMode, FrameLayout layoutUserProtocol, TextView tvAvatar,
      TextView tvCopy, TextView tvGender, TextView tvLogoff, TextView tvLogout,
      TextView tvRegister, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageNotice = imageNotice;
    this.layoutAge = layoutAge;
    this.layoutArea = layoutArea;
    this.layoutInvite = layoutInvite;
    this.layoutNickname = layoutNickname;
    this.layoutNotice = layoutNotice;
    this.layoutPhone = layoutPhone;
    this.layoutPrivacyProtocol = layoutPrivacyProtocol;
    this.layoutProve = layoutProve;
    this.layoutSex = layoutSex;
    this.layoutTeenageMode = layoutTeenageMode;
    this.layoutUserProtocol = layoutUserProtocol;
    this.tvAvatar = tvAvatar;
    this.tvCopy = tvCopy;
    this.tvGender = tvGender;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
  }

  /**
   * The concrete binding implements this. It stores the bean and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. Every inflate path ends here or in the parentless
   * variant, and both pass R.layout.activity_setting.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from activity_setting, because bind
   * checks it against that layout id.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
