package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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
import com.dalvitro.dalvitro.view.customview.MTextView;
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;

public abstract class ShopItemGalsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AutoScrollViewPager picksBanner;

  @NonNull
  public final RecyclerView rcvFlash;

  @NonNull
  public final RecyclerView rcvPicks;

  @NonNull
  public final RelativeLayout rlFlashDeal;

  @NonNull
  public final RelativeLayout rlGridTitle;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvEditor02;

  @NonNull
  public final TextView tvFlashDeal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewall;

  protected ShopItemGalsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, GridView gridView, ImageView ivFlash, LinearLayout llContent, AutoScrollViewPager picksBanner, RecyclerView rcvFlash, RecyclerView rcvPicks, RelativeLayout rlFlashDeal, RelativeLayout rlGridTitle, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tvArrival, MTextView tvDescription, TextView tvEditor, TextView tvEditor02, TextView tvFlashDeal, TextView tvTitle, TextView tvViewall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.gridView = gridView;
    this.ivFlash = ivFlash;
    this.llContent = llContent;
    this.picksBanner = picksBanner;
    this.rcvFlash = rcvFlash;
    this.rcvPicks = rcvPicks;
    this.rlFlashDeal = rlFlashDeal;
    this.rlGridTitle = rlGridTitle;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvArrival = tvArrival;
    this.tvDescription = tvDescription;
    this.tvEditor = tvEditor;
    this.tvEditor02 = tvEditor02;
    this.tvFlashDeal = tvFlashDeal;
    this.tvTitle = tvTitle;
    this.tvViewall = tvViewall;
  }

  @NonNull
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemGalsBinding>inflateInternal(inflater, R.layout.shop_item_gals, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemGalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemGalsBinding>inflateInternal(inflater, R.layout.shop_item_gals, null, false, component);
  }

  public static ShopItemGalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemGalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemGalsBinding)bind(component, view, R.layout.shop_item_gals);
  }
}
