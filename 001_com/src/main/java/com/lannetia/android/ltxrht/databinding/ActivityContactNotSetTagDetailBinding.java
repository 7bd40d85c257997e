/*
 * Binds the activity_contact_not_set_tag_detail layout to a typed object that holds non-null
 * references to thirteen of its views and one bindable UserInfoBean. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The view fields are set once by the constructor. The bean is
 * written only through the subclass's setBean and read back through getBean.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.common.bean.UserInfoBean;
import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.view.SideBar;

public abstract class ActivityContactNotSetTagDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvNoContact;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for getBean. It stays null until setBean stores something, and only the concrete
   * subclass writes it.
   */
  @Bindable
  protected UserInfoBean mBean;

  /**
   * The views arrive already found and cast by the subclass, in exactly this parameter order.
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
   * track.
   */
  protected ActivityContactNotSetTagDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout frameLayout, ImageView imageBack,
      ImageView imageClean, LinearLayoutCompat linearLayoutCompat, RecyclerView rvContact,
      RecyclerView rvSearch, SideBar sideBar, TextView tvNoContact, TextView tvOk, TextView tvSet,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageClean = imageClean;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvContact = rvContact;
    this.rvSearch = rvSearch;
    this.sideBar = sideBar;
    this.tvNoContact = tvNoContact;
    this.tvOk = tvOk;
    this.tvSet = tvSet;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides what storing a bean triggers. The implementation shown only
   * assigns mBean and does not request a rebind.
   */
  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityContactNotSetTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false means the layout gets no parent layout params. The caller must
   * add the returned root view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityContactNotSetTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactNotSetTagDetailBinding>inflateInternal(inflater, R.layout.activity_contact_not_set_tag_detail, null, false, component);
  }

  /**
   * When root is given, it supplies layout params for the inflated root. If attachToRoot is true,
   * the new view is also added to root.
   */
  @NonNull
  public static ActivityContactNotSetTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactNotSetTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactNotSetTagDetailBinding>inflateInternal(inflater, R.layout.activity_contact_not_set_tag_detail, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout, because the bind call looks
   * it up by this layout id.
   */
  @NonNull
  public static ActivityContactNotSetTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactNotSetTagDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id, which maps to a binding of this
    // type.
    return (ActivityContactNotSetTagDetailBinding)bind(component, view, R.layout.activity_contact_not_set_tag_detail);
  }
}
