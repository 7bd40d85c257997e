/*
 * Declares public, final handles for the anchor live screen layout, which mixes platform widgets,
 * ConstraintLayout's ImageFilterView and views from the SVGA player, the Tencent RTMP library and
 * this app's own view package. The protected constructor stores all 42 views, and nothing changes
 * them afterwards. Static inflate and bind methods create a binding for
 * R.layout.activity_live_anchor. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to deprecated overloads that call inflateInternal or the library
 * bind.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.view.BarrageView;
import com.lannetia.android.ltxrht.view.DraggableTextView;
import com.lannetia.android.ltxrht.view.MemberAvatarView;
import com.lannetia.android.ltxrht.view.SlidePanelLayout;

public abstract class ActivityLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etLivePrompt;

  @NonNull
  public final EditText etLiveRoomName;

  @NonNull
  public final ImageView imageClearLivePrompt;

  @NonNull
  public final ImageView imageClearRoomName;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageClose1;

  @NonNull
  public final ImageView imageCreamSwitch;

  /**
   * imageGift, imageGiftAvatar, imageLiveAvatar and imageOverAvatar are ConstraintLayout
   * ImageFilterViews, not plain ImageViews. Code that swaps these references must keep that type.
   */
  @NonNull
  public final ImageFilterView imageGift;

  @NonNull
  public final ImageFilterView imageGiftAvatar;

  @NonNull
  public final ImageFilterView imageLiveAvatar;

  @NonNull
  public final ImageView imageLiveCameraSwitch;

  @NonNull
  public final ImageView imageLiveManage;

  @NonNull
  public final ImageView imageLiveMute;

  @NonNull
  public final ImageView imageLiveShare;

  @NonNull
  public final ImageView imageLiveVoice;

  @NonNull
  public final ImageFilterView imageOverAvatar;

  @NonNull
  public final ImageView imageOverFrame;

  @NonNull
  public final ImageView imagePrepareClose;

  /**
   * An SVGAImageView from the SVGA player library, unlike the surrounding plain ImageViews.
   */
  @NonNull
  public final SVGAImageView imageSvga;

  @NonNull
  public final ConstraintLayout layoutGiftMsg;

  /**
   * Typed as the app's SlidePanelLayout rather than a standard layout class.
   */
  @NonNull
  public final SlidePanelLayout layoutLive;

  @NonNull
  public final ConstraintLayout layoutLiveEnd;

  @NonNull
  public final LinearLayoutCompat layoutLuckyBag;

  @NonNull
  public final LinearLayoutCompat layoutPrepareLive;

  @NonNull
  public final LinearLayoutCompat layoutQuit;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final DraggableTextView tvDraggable;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvLiveMember;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLuckyBag;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvUserName;

  /**
   * A TXCloudVideoView from the Tencent RTMP library.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * Held only as a plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final BarrageView viewBarrage;

  @NonNull
  public final MemberAvatarView viewMemberAvatar;

  /**
   * All 42 views are passed by position in field-name order, so a subclass must keep this sequence
   * exactly. Many neighbours share a type, for example imageClose and imageClose1, or etLivePrompt
   * and etLiveRoomName. A swapped pair would compile and quietly bind the wrong view.
   */
  protected ActivityLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText etLivePrompt, EditText etLiveRoomName,
      ImageView imageClearLivePrompt, ImageView imageClearRoomName, ImageView imageClose,
      ImageView imageClose1, ImageView imageCreamSwitch, ImageFilterView imageGift,
      ImageFilterView imageGiftAvatar, ImageFilterView imageLiveAvatar,
      ImageView imageLiveCameraSwitch, ImageView imageLiveManage, ImageView imageLiveMute,
      ImageView imageLiveShare, ImageView imageLiveVoice, ImageFilterView imageOverAvatar,
      ImageView imageOverFrame, ImageView imagePrepareClose, SVGAImageView imageSvga,
      ConstraintLayout layoutGiftMsg, SlidePanelLayout layoutLive, ConstraintLayout layoutLiveEnd,
      LinearLayoutCompat layoutLuckyBag, LinearLayoutCompat layoutPrepareLive,
      LinearLayoutCompat layoutQuit, TextView textView11, TextView textView17,
      DraggableTextView tvDraggable, TextView tvGiftName, TextView tvLiveMember, TextView tvLiveTime,
      TextView tvLuckyBag, TextView tvRefresh, TextView tvRoomId, TextView tvRoomName,
      TextView tvStartLive, TextView tvUserName, TXCloudVideoView txCloudVideoView, View view3,
      BarrageView viewBarrage, MemberAvatarView viewMemberAvatar) {
    // The superclass is initialised first; the view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etLivePrompt = etLivePrompt;
    this.etLiveRoomName = etLiveRoomName;
    this.imageClearLivePrompt = imageClearLivePrompt;
    this.imageClearRoomName = imageClearRoomName;
    this.imageClose = imageClose;
    this.imageClose1 = imageClose1;
    this.imageCreamSwitch = imageCreamSwitch;
    this.imageGift = imageGift;
    this.imageGiftAvatar = imageGiftAvatar;
    this.imageLiveAvatar = imageLiveAvatar;
    this.imageLiveCameraSwitch = imageLiveCameraSwitch;
    this.imageLiveManage = imageLiveManage;
    this.imageLiveMute = imageLiveMute;
    this.imageLiveShare = imageLiveShare;
    this.imageLiveVoice = imageLiveVoice;
    this.imageOverAvatar = imageOverAvatar;
    this.imageOverFrame = imageOverFrame;
    this.imagePrepareClose = imagePrepareClose;
    this.imageSvga = imageSvga;
    this.layoutGiftMsg = layoutGiftMsg;
    this.layoutLive = layoutLive;
    this.layoutLiveEnd = layoutLiveEnd;
    this.layoutLuckyBag = layoutLuckyBag;
    this.layoutPrepareLive = layoutPrepareLive;
    this.layoutQuit = layoutQuit;
    this.textView11 = textView11;
    this.textView17 = textView17;
    this.tvDraggable = tvDraggable;
    this.tvGiftName = tvGiftName;
    this.tvLiveMember = tvLiveMember;
    this.tvLiveTime = tvLiveTime;
    this.tvLuckyBag = tvLuckyBag;
    this.tvRefresh = tvRefresh;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvStartLive = tvStartLive;
    this.tvUserName = tvUserName;
    this.txCloudVideoView = txCloudVideoView;
    this.view3 = view3;
    this.viewBarrage = viewBarrage;
    this.viewMemberAvatar = viewMemberAvatar;
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityLiveAnchorBinding>inflateInternal(inflater, R.layout.activity_live_anchor, null, false, component);
  }

  public static ActivityLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (ActivityLiveAnchorBinding)bind(component, view, R.layout.activity_live_anchor);
  }
}
