/*
 * Gives typed access to the 34 id'd views of R.layout.view_live. These are image views, text
 * views, nested containers and several app view classes, each held in a public final field for the
 * life of the binding. The static inflate and bind overloads go through ViewDataBinding, which
 * inflates or wraps the tree for that layout id and returns the concrete binding. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants. No values are bound from data, so every view's content and visibility is
 * set by code that holds the binding.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.view.BarrageView;
import com.lannetia.android.ltxrht.view.DraggableTextView;
import com.lannetia.android.ltxrht.view.MemberAvatarView;

public abstract class ViewLiveBinding extends ViewDataBinding {
  /**
   * An ImageFilterView from ConstraintLayout's utils rather than a plain ImageView. imageGift and
   * imageGiftAvatar have the same type.
   */
  @NonNull
  public final ImageFilterView imageAvatar;

  @NonNull
  public final ImageFilterView imageGift;

  @NonNull
  public final ImageFilterView imageGiftAvatar;

  @NonNull
  public final ImageView imageLiveFloat;

  @NonNull
  public final ImageView imageLiveGift;

  @NonNull
  public final ImageView imageLiveMute;

  @NonNull
  public final ImageView imageLiveShare;

  @NonNull
  public final ImageView imageReport;

  @NonNull
  public final ImageView imageSendEmoji;

  /**
   * Typed as SVGAImageView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final SVGAImageView imageSvga;

  @NonNull
  public final ImageView imageSwitchPlayStatus;

  @NonNull
  public final ConstraintLayout layoutAudience;

  /**
   * Its type is the app's MemberAvatarView, not a container class, whatever the field name
   * suggests.
   */
  @NonNull
  public final MemberAvatarView layoutAvatar;

  /**
   * Typed as the app's BarrageView rather than a generic layout.
   */
  @NonNull
  public final BarrageView layoutBarrage;

  @NonNull
  public final ConstraintLayout layoutGiftMsg;

  @NonNull
  public final ConstraintLayout layoutLetterCoin;

  @NonNull
  public final LinearLayoutCompat layoutLuckyBag;

  /**
   * A plain LinearLayout, unlike layoutLuckyBag, which is a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayout layoutSendMsg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSend;

  /**
   * Holds an ImageView, not a TextView. Code that calls text methods on it will not compile.
   */
  @NonNull
  public final ImageView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvCoinClaim;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvLuckyBag;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Typed as DraggableTextView, so that class's members are reachable without a cast.
   */
  @NonNull
  public final DraggableTextView tvPrompt;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * A plain View, so without a cast only View methods such as visibility and background are
   * available.
   */
  @NonNull
  public final View viewRed;

  /**
   * Arguments come in field-name order. The implementation picks each one from the slot its id
   * maps to, so adding a view needs a new parameter here, a new table entry and a matching
   * argument there.
   */
  protected ViewLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageAvatar, ImageFilterView imageGift, ImageFilterView imageGiftAvatar,
      ImageView imageLiveFloat, ImageView imageLiveGift, ImageView imageLiveMute,
      ImageView imageLiveShare, ImageView imageReport, ImageView imageSendEmoji,
      SVGAImageView imageSvga, ImageView imageSwitchPlayStatus, ConstraintLayout layoutAudience,
      MemberAvatarView layoutAvatar, BarrageView layoutBarrage, ConstraintLayout layoutGiftMsg,
      ConstraintLayout layoutLetterCoin, LinearLayoutCompat layoutLuckyBag,
      LinearLayout layoutSendMsg, TextView text, TextView textSend, ImageView textView62,
      TextView textView63, TextView tvCoinClaim, TextView tvFollow, TextView tvGiftName,
      TextView tvLuckyBag, TextView tvMarquee, DraggableTextView tvPrompt, TextView tvRefresh,
      TextView tvRoomName, TextView tvRoomNumber, TextView tvTime, TextView tvUserName,
      View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageGift = imageGift;
    this.imageGiftAvatar = imageGiftAvatar;
    this.imageLiveFloat = imageLiveFloat;
    this.imageLiveGift = imageLiveGift;
    this.imageLiveMute = imageLiveMute;
    this.imageLiveShare = imageLiveShare;
    this.imageReport = imageReport;
    this.imageSendEmoji = imageSendEmoji;
    this.imageSvga = imageSvga;
    this.imageSwitchPlayStatus = imageSwitchPlayStatus;
    this.layoutAudience = layoutAudience;
    this.layoutAvatar = layoutAvatar;
    this.layoutBarrage = layoutBarrage;
    this.layoutGiftMsg = layoutGiftMsg;
    this.layoutLetterCoin = layoutLetterCoin;
    this.layoutLuckyBag = layoutLuckyBag;
    this.layoutSendMsg = layoutSendMsg;
    this.text = text;
    this.textSend = textSend;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.tvCoinClaim = tvCoinClaim;
    this.tvFollow = tvFollow;
    this.tvGiftName = tvGiftName;
    this.tvLuckyBag = tvLuckyBag;
    this.tvMarquee = tvMarquee;
    this.tvPrompt = tvPrompt;
    this.tvRefresh = tvRefresh;
    this.tvRoomName = tvRoomName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewRed = viewRed;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on as is, and null is allowed.
    return ViewDataBinding.<ViewLiveBinding>inflateInternal(inflater, R.layout.view_live, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ViewLiveBinding>inflateInternal(inflater, R.layout.view_live, null, false, component);
  }

  public static ViewLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup uses the view_live layout id.
    return (ViewLiveBinding)bind(component, view, R.layout.view_live);
  }
}
