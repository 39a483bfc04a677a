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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ShopItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final ImageView imgOutfits;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final DiscreteScrollView rcvProduct;

  @NonNull
  public final RecyclerView reecyclerViewSale;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout rl38Content;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  protected ShopItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flowLayout, ImageView imgOutfits, ImageView ivFlash, ImageView ivSale, RelativeLayout linearBack, LinearLayout llContent, DiscreteScrollView rcvProduct, RecyclerView reecyclerViewSale, RelativeLayout relativeBack, RelativeLayout rl38Content, RelativeLayout rlTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.imgOutfits = imgOutfits;
    this.ivFlash = ivFlash;
    this.ivSale = ivSale;
    this.linearBack = linearBack;
    this.llContent = llContent;
    this.rcvProduct = rcvProduct;
    this.reecyclerViewSale = reecyclerViewSale;
    this.relativeBack = relativeBack;
    this.rl38Content = rl38Content;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemClassifyBinding>inflateInternal(inflater, R.layout.shop_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemClassifyBinding>inflateInternal(inflater, R.layout.shop_item_classify, null, false, component);
  }

  public static ShopItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemClassifyBinding)bind(component, view, R.layout.shop_item_classify);
  }
}
