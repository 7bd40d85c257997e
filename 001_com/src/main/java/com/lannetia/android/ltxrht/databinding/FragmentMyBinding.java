/*
 * Declares typed handles to the views of the my-page layout, plus the two bound variables; a
 * subclass passes the views in and implements both setters. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding first, then stores each view
 * reference, so every view field stays fixed for the binding's life. The two getters only read
 * back what a setter last stored in mIsSignIn and mBean, so both return null until the subclass's
 * setter has written them.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.common.bean.UserInfoBean;

/**
 * Binding of fragment_my: the user card (variable bean) and the sign-in button (variable isSignIn).
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageFilterView imageAvatar;

  @NonNull
  public final ImageView imageAvatarFrame;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final FrameLayout layoutBannerAd;

  @NonNull
  public final LinearLayoutCompat layoutConsumeRecord;

  @NonNull
  public final LinearLayoutCompat layoutDiamond;

  @NonNull
  public final LinearLayoutCompat layoutFollow;

  @NonNull
  public final LinearLayoutCompat layoutIdeaFeedback;

  @NonNull
  public final LinearLayoutCompat layoutLetterCoin;

  @NonNull
  public final LinearLayoutCompat layoutMoments;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final LinearLayoutCompat layoutPoints;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  @NonNull
  public final LinearLayoutCompat layoutService;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final LinearLayoutCompat layoutSignIn;

  @NonNull
  public final LinearLayoutCompat layoutWxService;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMeetingVip;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip1;

  /**
   * Boxed, so it holds null until setIsSignIn stores a value; callers of getIsSignIn must handle
   * null before unboxing.
   */
  @Nullable
  protected Boolean mIsSignIn;

  /**
   * Holds the user shown in the card; it is null until setBean writes it, and getBean returns it
   * unchanged.
   */
  @Nullable
  protected UserInfoBean mBean;

  /**
   * The view arguments follow the same name-sorted order as the fields; a subclass that swaps two
   * arguments of the same type, such as two TextViews, still compiles but wires the wrong view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageFilterView imageAvatar, ImageView imageAvatarFrame, ImageView imageQrCode, ImageView imageSetting, ImageView imageView10, ImageView imageView9, ImageView imageVip, FrameLayout layoutBannerAd, LinearLayoutCompat layoutConsumeRecord, LinearLayoutCompat layoutDiamond, LinearLayoutCompat layoutFollow, LinearLayoutCompat layoutIdeaFeedback, LinearLayoutCompat layoutLetterCoin, LinearLayoutCompat layoutMoments, ConstraintLayout layoutNotice, LinearLayoutCompat layoutPoints, LinearLayoutCompat layoutReport, LinearLayoutCompat layoutService, ConstraintLayout layoutSetting, LinearLayoutCompat layoutSignIn, LinearLayoutCompat layoutWxService, NestedScrollView scroll, TextView textView53, TextView textView54, TextView textView55, TextView textView57, TextView tvCopy, TextView tvLive, TextView tvMeetingVip, TextView tvSignIn, TextView tvVip, TextView tvVip1) {
    // The base constructor must run before any field is assigned; _localFieldCount tells it how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageAvatar = imageAvatar;
    this.imageAvatarFrame = imageAvatarFrame;
    this.imageQrCode = imageQrCode;
    this.imageSetting = imageSetting;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.imageVip = imageVip;
    this.layoutBannerAd = layoutBannerAd;
    this.layoutConsumeRecord = layoutConsumeRecord;
    this.layoutDiamond = layoutDiamond;
    this.layoutFollow = layoutFollow;
    this.layoutIdeaFeedback = layoutIdeaFeedback;
    this.layoutLetterCoin = layoutLetterCoin;
    this.layoutMoments = layoutMoments;
    this.layoutNotice = layoutNotice;
    this.layoutPoints = layoutPoints;
    this.layoutReport = layoutReport;
    this.layoutService = layoutService;
    this.layoutSetting = layoutSetting;
    this.layoutSignIn = layoutSignIn;
    this.layoutWxService = layoutWxService;
    this.scroll = scroll;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.tvCopy = tvCopy;
    this.tvLive = tvLive;
    this.tvMeetingVip = tvMeetingVip;
    this.tvSignIn = tvSignIn;
    this.tvVip = tvVip;
    this.tvVip1 = tvVip1;
  }

  /**
   * Declared abstract so the subclass decides how storing isSignIn triggers a rebind; getIsSignIn
   * only sees the value if that subclass writes mIsSignIn.
   */
  public abstract void setIsSignIn(@Nullable Boolean isSignIn);

  @Nullable
  public Boolean getIsSignIn() {
    return mIsSignIn;
  }

  /**
   * Same contract as setIsSignIn, applied to mBean: getBean reflects a set only when the subclass
   * writes the field.
   */
  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }
}
