/*
 * Exposes a Banner, a LinearLayout and a TextView from the shop_item_banner_had_title layout.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. The data binding runtime creates the concrete subclass, which
 * passes the three views to the protected constructor. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the @Deprecated variants.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.youth.banner.Banner;

public abstract class ShopItemBannerHadTitleBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerVp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order the subclass supplies them. The fields are final, so they keep
   * pointing at the same views for the binding's lifetime.
   */
  protected ShopItemBannerHadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerVp, LinearLayout llContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemBannerHadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemBannerHadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemBannerHadTitleBinding>inflateInternal(inflater, R.layout.shop_item_banner_had_title, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemBannerHadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemBannerHadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemBannerHadTitleBinding>inflateInternal(inflater, R.layout.shop_item_banner_had_title, null, false, component);
  }

  public static ShopItemBannerHadTitleBinding bind(@NonNull View view) {
    // Use this when the view tree already exists and only needs wrapping, so no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemBannerHadTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemBannerHadTitleBinding)bind(component, view, R.layout.shop_item_banner_had_title);
  }
}
