package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.youth.banner.Banner;

public abstract class ShopItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerVp;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearGridview;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclewBotiqu;

  @NonNull
  public final TextView tvViewall;

  protected ShopItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerVp, FrameLayout flContainer, ImageView ivFlash, RelativeLayout linearBack, LinearLayout linearGridview, RecyclerView rcvProduct, RecyclerView recyclewBotiqu, TextView tvViewall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.flContainer = flContainer;
    this.ivFlash = ivFlash;
    this.linearBack = linearBack;
    this.linearGridview = linearGridview;
    this.rcvProduct = rcvProduct;
    this.recyclewBotiqu = recyclewBotiqu;
    this.tvViewall = tvViewall;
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
    return (ShopItemBannerBinding)bind(component, view, R.layout.shop_item_banner);
  }
}
