/*
 * Holds typed references to the video player, content container and a plain overlay View in the
 * shop_item_video layout. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind. In both
 * cases the layout id selects the concrete subclass. Forms without a component pass
 * DataBindingUtil.getDefaultComponent(), and the forms that take one are deprecated.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.telvavio.videoplayerlibrary.JZVideoPlayerStandard;

public abstract class ShopItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final JZVideoPlayerStandard jzTinyId;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View viewVideo;

  /**
   * viewVideo is typed as plain View, so only View methods are available on it without a cast.
   */
  protected ShopItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, JZVideoPlayerStandard jzTinyId, RelativeLayout rlContent, View viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzTinyId = jzTinyId;
    this.rlContent = rlContent;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is already a child of root; with false it is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemVideoBinding>inflateInternal(inflater, R.layout.shop_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the layout_ attributes on its root are not applied without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemVideoBinding>inflateInternal(inflater, R.layout.shop_item_video, null, false, component);
  }

  public static ShopItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from shop_item_video; its child views are looked up rather than
    // recreated.
    return (ShopItemVideoBinding)bind(component, view, R.layout.shop_item_video);
  }
}
