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
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ShopItemOutfitsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final ImageView imgOutfits;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final DiscreteScrollView rcvProduct;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView reecyclerViewSale;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout rl38Content;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoScrollViewPager vendoreBanner;

  protected ShopItemOutfitsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flowLayout, ImageView imgOutfits, ImageView ivFlash, ImageView ivRight, ImageView ivSale, RelativeLayout linearBack, LinearLayout llContent, DiscreteScrollView rcvProduct, RecyclerView recyclerViewProduct, RecyclerView reecyclerViewSale, RelativeLayout relativeBack, RelativeLayout rl38Content, RelativeLayout rlTitle, TextView tvSubtitle, TextView tvTitle, AutoScrollViewPager vendoreBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.imgOutfits = imgOutfits;
    this.ivFlash = ivFlash;
    this.ivRight = ivRight;
    this.ivSale = ivSale;
    this.linearBack = linearBack;
    this.llContent = llContent;
    this.rcvProduct = rcvProduct;
    this.recyclerViewProduct = recyclerViewProduct;
    this.reecyclerViewSale = reecyclerViewSale;
    this.relativeBack = relativeBack;
    this.rl38Content = rl38Content;
    this.rlTitle = rlTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vendoreBanner = vendoreBanner;
  }

  @NonNull
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemOutfitsBinding>inflateInternal(inflater, R.layout.shop_item_outfits, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemOutfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemOutfitsBinding>inflateInternal(inflater, R.layout.shop_item_outfits, null, false, component);
  }

  public static ShopItemOutfitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemOutfitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemOutfitsBinding)bind(component, view, R.layout.shop_item_outfits);
  }
}
