/*
 * Declares the typed binding for the fragment_normal_meeting layout. It holds public final
 * references to the layout's views, two bindable variables (a MeetingVipBean and a
 * UserLiveInfoBean), and static factories that either inflate the layout or attach to an already
 * inflated view. The protected constructor stores the views a subclass has already located; that
 * subclass also implements the two abstract setters that turn each variable into view updates.
 * Callers obtain an instance through inflate or bind and then call the setters; each getter
 * returns the last stored value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.MeetingVipBean;
import com.lannetia.android.ltxrht.bean.UserLiveInfoBean;

public abstract class FragmentNormalMeetingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLiveNumber;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayoutCompat layoutAddMeeting;

  @NonNull
  public final FrameLayout layoutBannerAd;

  @NonNull
  public final LinearLayoutCompat layoutBuyLive;

  @NonNull
  public final LinearLayoutCompat layoutCreateMeeting;

  @NonNull
  public final LinearLayoutCompat layoutLive;

  @NonNull
  public final ConstraintLayout layoutLiveServiceDetail;

  @NonNull
  public final ConstraintLayout layoutStartLive;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView tvAddLive;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvLiveStatistics;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected MeetingVipBean mBean;

  @Bindable
  protected UserLiveInfoBean mUserLiveInfoBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * view arguments are assigned positionally, so the subclass must pass them in exactly this
   * order.
   */
  protected FragmentNormalMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLiveNumber, ImageView imageView13, LinearLayoutCompat layoutAddMeeting,
      FrameLayout layoutBannerAd, LinearLayoutCompat layoutBuyLive,
      LinearLayoutCompat layoutCreateMeeting, LinearLayoutCompat layoutLive,
      ConstraintLayout layoutLiveServiceDetail, ConstraintLayout layoutStartLive,
      TextView textView12, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView34, TextView textView35,
      TextView textView72, TextView textView75, TextView textView76, TextView tvAddLive,
      TextView tvExpansion, TextView tvLiveStatistics, TextView tvStartLive, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLiveNumber = etLiveNumber;
    this.imageView13 = imageView13;
    this.layoutAddMeeting = layoutAddMeeting;
    this.layoutBannerAd = layoutBannerAd;
    this.layoutBuyLive = layoutBuyLive;
    this.layoutCreateMeeting = layoutCreateMeeting;
    this.layoutLive = layoutLive;
    this.layoutLiveServiceDetail = layoutLiveServiceDetail;
    this.layoutStartLive = layoutStartLive;
    this.textView12 = textView12;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView72 = textView72;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.tvAddLive = tvAddLive;
    this.tvExpansion = tvExpansion;
    this.tvLiveStatistics = tvLiveStatistics;
    this.tvStartLive = tvStartLive;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mBean and schedule a
   * rebind.
   */
  public abstract void setBean(@Nullable MeetingVipBean Bean);

  @Nullable
  public MeetingVipBean getBean() {
    return mBean;
  }

  public abstract void setUserLiveInfoBean(@Nullable UserLiveInfoBean UserLiveInfoBean);

  @Nullable
  public UserLiveInfoBean getUserLiveInfoBean() {
    return mUserLiveInfoBean;
  }

  /**
   * Uses the process-wide default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentNormalMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_normal_meeting layout and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentNormalMeetingBinding>inflateInternal(inflater, R.layout.fragment_normal_meeting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view is returned detached.
   */
  @NonNull
  public static FragmentNormalMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalMeetingBinding>inflateInternal(inflater, R.layout.fragment_normal_meeting, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_normal_meeting layout.
   */
  public static FragmentNormalMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found or created for that layout ID is cast to this type.
    return (FragmentNormalMeetingBinding)bind(component, view, R.layout.fragment_normal_meeting);
  }
}
