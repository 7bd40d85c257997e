/*
 * A typed handle onto the views of the activity_sign_chat_details layout, with no bindable
 * variables. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass supplies each view to the protected constructor,
 * which stores them in the public final fields. Because the class holds no data of its own, any
 * content or listener must be set through these fields directly.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetia.android.ltxrht.R;

public abstract class ActivitySignChatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageFilterView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageNotDisturb;

  @NonNull
  public final ImageView imageTopChat;

  @NonNull
  public final LinearLayoutCompat layoutChatBackground;

  @NonNull
  public final LinearLayoutCompat layoutClearChatMessage;

  @NonNull
  public final LinearLayoutCompat layoutNotDisturb;

  @NonNull
  public final LinearLayoutCompat layoutReport;

  @NonNull
  public final LinearLayoutCompat layoutSearchChatRecord;

  @NonNull
  public final LinearLayoutCompat layoutTopChat;

  @NonNull
  public final TextView tvRemarkName;

  /**
   * The views arrive in the same order as the fields. A mismatched argument would store the wrong
   * view under a name, and since the types overlap the mistake would not always fail to compile.
   */
  protected ActivitySignChatDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAdd, ImageFilterView imageAvatar, ImageView imageBack,
      ImageView imageNotDisturb, ImageView imageTopChat, LinearLayoutCompat layoutChatBackground,
      LinearLayoutCompat layoutClearChatMessage, LinearLayoutCompat layoutNotDisturb,
      LinearLayoutCompat layoutReport, LinearLayoutCompat layoutSearchChatRecord,
      LinearLayoutCompat layoutTopChat, TextView tvRemarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageNotDisturb = imageNotDisturb;
    this.imageTopChat = imageTopChat;
    this.layoutChatBackground = layoutChatBackground;
    this.layoutClearChatMessage = layoutClearChatMessage;
    this.layoutNotDisturb = layoutNotDisturb;
    this.layoutReport = layoutReport;
    this.layoutSearchChatRecord = layoutSearchChatRecord;
    this.layoutTopChat = layoutTopChat;
    this.tvRemarkName = tvRemarkName;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySignChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. Every inflate path ends here or in the parentless
   * variant, and both use R.layout.activity_sign_chat_details.
   */
  @Deprecated
  @NonNull
  public static ActivitySignChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignChatDetailsBinding>inflateInternal(inflater, R.layout.activity_sign_chat_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySignChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignChatDetailsBinding>inflateInternal(inflater, R.layout.activity_sign_chat_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from this layout.
   */
  @NonNull
  public static ActivitySignChatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding class.
    return (ActivitySignChatDetailsBinding)bind(component, view, R.layout.activity_sign_chat_details);
  }
}
