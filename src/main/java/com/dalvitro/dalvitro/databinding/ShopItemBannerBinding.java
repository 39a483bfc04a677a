/*
 * Exposes the Banner and the FrameLayout of the shop_item_banner layout. The inflate overloads
 * inflate that layout, and bind wraps a view already inflated from it. Both go through the data
 * binding runtime, which creates the concrete subclass and passes it the two views for the
 * protected constructor to store. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the @Deprecated ones.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.youth.banner.Banner;

public abstract class ShopItemBannerBinding extends ViewDataBinding {
  /**
   * Only the view reference is held here; any configuration of the Banner is done by the code that
   * holds this binding.
   */
  @NonNull
  public final Banner bannerVp;

  @NonNull
  public final FrameLayout flContainer;

  protected ShopItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerVp, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.flContainer = flContainer;
  }

  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemBannerBinding>inflateInternal(inflater, R.layout.shop_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemBannerBinding>inflateInternal(inflater, R.layout.shop_item_banner, null, false, component);
  }

  public static ShopItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns the base ViewDataBinding type, so the result is cast to this
    // class.
    return (ShopItemBannerBinding)bind(component, view, R.layout.shop_item_banner);
  }
}
