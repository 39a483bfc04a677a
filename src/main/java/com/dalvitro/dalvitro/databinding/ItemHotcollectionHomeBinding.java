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

public abstract class ItemHotcollectionHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final LinearLayout llEarlyBird;

  @NonNull
  public final LinearLayout llTrendingNow;

  @NonNull
  public final ProgressBar pbCollecion;

  @NonNull
  public final RecyclerView rcvPreOrder;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerViewCollecion;

  @NonNull
  public final RecyclerView reecyclerViewSale;

  @NonNull
  public final RelativeLayout rl38Content;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvEarlyBird;

  @NonNull
  public final TextView tvTitle;

  protected ItemHotcollectionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivBest, ImageView ivSale, LinearLayout llEarlyBird, LinearLayout llTrendingNow, ProgressBar pbCollecion, RecyclerView rcvPreOrder, RecyclerView rcvProduct, RecyclerView recyclerViewCollecion, RecyclerView reecyclerViewSale, RelativeLayout rl38Content, RelativeLayout rlContent, TextView tvEarlyBird, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBest = ivBest;
    this.ivSale = ivSale;
    this.llEarlyBird = llEarlyBird;
    this.llTrendingNow = llTrendingNow;
    this.pbCollecion = pbCollecion;
    this.rcvPreOrder = rcvPreOrder;
    this.rcvProduct = rcvProduct;
    this.recyclerViewCollecion = recyclerViewCollecion;
    this.reecyclerViewSale = reecyclerViewSale;
    this.rl38Content = rl38Content;
    this.rlContent = rlContent;
    this.tvEarlyBird = tvEarlyBird;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotcollectionHomeBinding>inflateInternal(inflater, R.layout.item_hotcollection_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotcollectionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotcollectionHomeBinding>inflateInternal(inflater, R.layout.item_hotcollection_home, null, false, component);
  }

  public static ItemHotcollectionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotcollectionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotcollectionHomeBinding)bind(component, view, R.layout.item_hotcollection_home);
  }
}
