package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ShopSaleViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final ImageView imgOutfits;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEarlyBird;

  @NonNull
  public final LinearLayout llTrendingNow;

  @NonNull
  public final ProgressBar pbCollecion;

  @NonNull
  public final RecyclerView rcvPreOrder;

  @NonNull
  public final DiscreteScrollView rcvProduct;

  @NonNull
  public final RecyclerView recyclerViewCollecion;

  @NonNull
  public final RecyclerView reecyclerViewSale;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout rl38Content;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEarlyBird;

  @NonNull
  public final TextView tvTitle;

  protected ShopSaleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, FrameLayout flowLayout, ImageView imgOutfits, ImageView ivBest, ImageView ivFlash, ImageView ivSale, RelativeLayout linearBack, LinearLayout llContent, LinearLayout llEarlyBird, LinearLayout llTrendingNow, ProgressBar pbCollecion, RecyclerView rcvPreOrder, DiscreteScrollView rcvProduct, RecyclerView recyclerViewCollecion, RecyclerView reecyclerViewSale, RelativeLayout relativeBack, RelativeLayout rl38Content, RelativeLayout rlContent, RelativeLayout rlTitle, TextView tvEarlyBird, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flowLayout = flowLayout;
    this.imgOutfits = imgOutfits;
    this.ivBest = ivBest;
    this.ivFlash = ivFlash;
    this.ivSale = ivSale;
    this.linearBack = linearBack;
    this.llContent = llContent;
    this.llEarlyBird = llEarlyBird;
    this.llTrendingNow = llTrendingNow;
    this.pbCollecion = pbCollecion;
    this.rcvPreOrder = rcvPreOrder;
    this.rcvProduct = rcvProduct;
    this.recyclerViewCollecion = recyclerViewCollecion;
    this.reecyclerViewSale = reecyclerViewSale;
    this.relativeBack = relativeBack;
    this.rl38Content = rl38Content;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvEarlyBird = tvEarlyBird;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopSaleViewBinding>inflateInternal(inflater, R.layout.shop_sale_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopSaleViewBinding>inflateInternal(inflater, R.layout.shop_sale_view, null, false, component);
  }

  public static ShopSaleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSaleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopSaleViewBinding)bind(component, view, R.layout.shop_sale_view);
  }
}
