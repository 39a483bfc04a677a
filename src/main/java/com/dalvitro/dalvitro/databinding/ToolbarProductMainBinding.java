package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockView5;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolbarProductMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddToCart;

  @NonNull
  public final TextView btFind;

  @NonNull
  public final TextView btNotify;

  @NonNull
  public final ClockView5 cvProduct;

  @NonNull
  public final FrameLayout flDiscontActivity;

  @NonNull
  public final ImageButton ibRaffle;

  @NonNull
  public final ImageView ivLikeAll;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout linearBuy;

  @NonNull
  public final LinearLayout linearRaffle;

  @NonNull
  public final LinearLayout llAddCardPromotion;

  @NonNull
  public final LinearLayout llBootomOfAddCart;

  @NonNull
  public final LinearLayout llTvAlsoLike;

  @NonNull
  public final LinearLayout ponitsAddToCart;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final LinearLayout rlBottomView;

  @NonNull
  public final RecyclerView rvRecomandProduct;

  @NonNull
  public final RecyclerView rvRecomandProductMatchWith;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShapeLinearLayout shapeLinerLayout;

  @NonNull
  public final ShapeTextView shapeTextUnlock;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView subTitleTip;

  @NonNull
  public final TextView textTipstr;

  @NonNull
  public final TextView tvAlsolike;

  @NonNull
  public final TextView tvMatchwitch;

  @NonNull
  public final TextView tvPonits;

  @NonNull
  public final TextView tvPromotionDes;

  @NonNull
  public final TextView tvRaffle;

  @NonNull
  public final TextView tvSoldOut;

  protected ToolbarProductMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btAddToCart, TextView btFind, TextView btNotify, ClockView5 cvProduct, FrameLayout flDiscontActivity, ImageButton ibRaffle, ImageView ivLikeAll, ImageView ivLimit, ImageView ivShop, LinearLayout linearBuy, LinearLayout linearRaffle, LinearLayout llAddCardPromotion, LinearLayout llBootomOfAddCart, LinearLayout llTvAlsoLike, LinearLayout ponitsAddToCart, RecyclerView rcvProduct, LinearLayout rlBottomView, RecyclerView rvRecomandProduct, RecyclerView rvRecomandProductMatchWith, ConsecutiveScrollerLayout scrollerLayout, ShapeLinearLayout shapeLinerLayout, ShapeTextView shapeTextUnlock, SmartRefreshLayout smartRefreshLayout, TextView subTitleTip, TextView textTipstr, TextView tvAlsolike, TextView tvMatchwitch, TextView tvPonits, TextView tvPromotionDes, TextView tvRaffle, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddToCart = btAddToCart;
    this.btFind = btFind;
    this.btNotify = btNotify;
    this.cvProduct = cvProduct;
    this.flDiscontActivity = flDiscontActivity;
    this.ibRaffle = ibRaffle;
    this.ivLikeAll = ivLikeAll;
    this.ivLimit = ivLimit;
    this.ivShop = ivShop;
    this.linearBuy = linearBuy;
    this.linearRaffle = linearRaffle;
    this.llAddCardPromotion = llAddCardPromotion;
    this.llBootomOfAddCart = llBootomOfAddCart;
    this.llTvAlsoLike = llTvAlsoLike;
    this.ponitsAddToCart = ponitsAddToCart;
    this.rcvProduct = rcvProduct;
    this.rlBottomView = rlBottomView;
    this.rvRecomandProduct = rvRecomandProduct;
    this.rvRecomandProductMatchWith = rvRecomandProductMatchWith;
    this.scrollerLayout = scrollerLayout;
    this.shapeLinerLayout = shapeLinerLayout;
    this.shapeTextUnlock = shapeTextUnlock;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subTitleTip = subTitleTip;
    this.textTipstr = textTipstr;
    this.tvAlsolike = tvAlsolike;
    this.tvMatchwitch = tvMatchwitch;
    this.tvPonits = tvPonits;
    this.tvPromotionDes = tvPromotionDes;
    this.tvRaffle = tvRaffle;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProductMainBinding>inflateInternal(inflater, R.layout.toolbar_product_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProductMainBinding>inflateInternal(inflater, R.layout.toolbar_product_main, null, false, component);
  }

  public static ToolbarProductMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProductMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarProductMainBinding)bind(component, view, R.layout.toolbar_product_main);
  }
}
