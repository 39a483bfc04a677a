package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemMyponitsHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgM1138;

  @NonNull
  public final View includeReview;

  @NonNull
  public final SwitchCompat iosSwitch;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivGetlook;

  @NonNull
  public final ImageView ivLookleft;

  @NonNull
  public final ImageView ivLookright;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final TextView ivViewmore;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final LinearLayout linearRedeem;

  @NonNull
  public final LinearLayout llSignClicked;

  @NonNull
  public final View marking;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final RelativeLayout relativeBuyandearn;

  @NonNull
  public final RelativeLayout relativeClog;

  @NonNull
  public final RelativeLayout relativeFriend;

  @NonNull
  public final RelativeLayout relativeMoreways;

  @NonNull
  public final RelativeLayout relativePoint;

  @NonNull
  public final RelativeLayout relativeRedeem;

  @NonNull
  public final RelativeLayout relativeReview;

  @NonNull
  public final RelativeLayout relativeSuggestion;

  @NonNull
  public final RelativeLayout relativeSurvey;

  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvAddbag;

  @NonNull
  public final TextView tvCheckInForTip;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointHistory;

  @NonNull
  public final TextView tvPointsCredit;

  @NonNull
  public final TextView tvPointsRede;

  @NonNull
  public final TextView tvShopnow;

  @NonNull
  public final TextView tvSoonNumber;

  @NonNull
  public final TextView tvTipExchange;

  @NonNull
  public final TextView tvTotalall;

  @NonNull
  public final TextView tvUsdollars;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ProductListViewModule mProduct;

  protected ItemMyponitsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgM1138, View includeReview, SwitchCompat iosSwitch, ImageView ivBuy, ImageView ivCopy, ImageView ivFunc, ImageView ivGetlook, ImageView ivLookleft, ImageView ivLookright, ImageView ivProduct, ImageView ivRules, TextView ivViewmore, LinearLayout linearHead, LinearLayout linearRedeem, LinearLayout llSignClicked, View marking, RecyclerView recyclerColor, RecyclerView recyclerViewCoupon, RelativeLayout relativeBuyandearn, RelativeLayout relativeClog, RelativeLayout relativeFriend, RelativeLayout relativeMoreways, RelativeLayout relativePoint, RelativeLayout relativeRedeem, RelativeLayout relativeReview, RelativeLayout relativeSuggestion, RelativeLayout relativeSurvey, RecyclerView rvGiftRecyclerView, SaleTextView saleText, TabLayout tabIndicator, TextView tvAddbag, TextView tvCheckInForTip, TextView tvCheckin, TextView tvCoupon, TextView tvGetMore, TextView tvPointAmount, TextView tvPointHistory, TextView tvPointsCredit, TextView tvPointsRede, TextView tvShopnow, TextView tvSoonNumber, TextView tvTipExchange, TextView tvTotalall, TextView tvUsdollars, TextView tvUse, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgM1138 = imgM1138;
    this.includeReview = includeReview;
    this.iosSwitch = iosSwitch;
    this.ivBuy = ivBuy;
    this.ivCopy = ivCopy;
    this.ivFunc = ivFunc;
    this.ivGetlook = ivGetlook;
    this.ivLookleft = ivLookleft;
    this.ivLookright = ivLookright;
    this.ivProduct = ivProduct;
    this.ivRules = ivRules;
    this.ivViewmore = ivViewmore;
    this.linearHead = linearHead;
    this.linearRedeem = linearRedeem;
    this.llSignClicked = llSignClicked;
    this.marking = marking;
    this.recyclerColor = recyclerColor;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.relativeBuyandearn = relativeBuyandearn;
    this.relativeClog = relativeClog;
    this.relativeFriend = relativeFriend;
    this.relativeMoreways = relativeMoreways;
    this.relativePoint = relativePoint;
    this.relativeRedeem = relativeRedeem;
    this.relativeReview = relativeReview;
    this.relativeSuggestion = relativeSuggestion;
    this.relativeSurvey = relativeSurvey;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.saleText = saleText;
    this.tabIndicator = tabIndicator;
    this.tvAddbag = tvAddbag;
    this.tvCheckInForTip = tvCheckInForTip;
    this.tvCheckin = tvCheckin;
    this.tvCoupon = tvCoupon;
    this.tvGetMore = tvGetMore;
    this.tvPointAmount = tvPointAmount;
    this.tvPointHistory = tvPointHistory;
    this.tvPointsCredit = tvPointsCredit;
    this.tvPointsRede = tvPointsRede;
    this.tvShopnow = tvShopnow;
    this.tvSoonNumber = tvSoonNumber;
    this.tvTipExchange = tvTipExchange;
    this.tvTotalall = tvTotalall;
    this.tvUsdollars = tvUsdollars;
    this.tvUse = tvUse;
    this.webView = webView;
  }

  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyponitsHeadBinding>inflateInternal(inflater, R.layout.item_myponits_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyponitsHeadBinding>inflateInternal(inflater, R.layout.item_myponits_head, null, false, component);
  }

  public static ItemMyponitsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyponitsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyponitsHeadBinding)bind(component, view, R.layout.item_myponits_head);
  }
}
