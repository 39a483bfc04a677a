/*
 * Holds typed references to the four named views of the shop_item_new_trendingnow layout, with
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which use the layout id
 * to create the matching concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are assigned once in the constructor and
 * are final afterwards.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemNewTrendingnowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final LinearLayout llTrendingNow;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already cast, in the order of their id table; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ShopItemNewTrendingnowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBest, LinearLayout llTrendingNow, RecyclerView rcvProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBest = ivBest;
    this.llTrendingNow = llTrendingNow;
    this.rcvProduct = rcvProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemNewTrendingnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemNewTrendingnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemNewTrendingnowBinding>inflateInternal(inflater, R.layout.shop_item_new_trendingnow, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemNewTrendingnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemNewTrendingnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not turned
    // into LayoutParams until the view is added somewhere.
    return ViewDataBinding.<ShopItemNewTrendingnowBinding>inflateInternal(inflater, R.layout.shop_item_new_trendingnow, null, false, component);
  }

  public static ShopItemNewTrendingnowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemNewTrendingnowBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the views already under view by their ids instead of inflating; view must come from
    // this same layout for the cast to hold.
    return (ShopItemNewTrendingnowBinding)bind(component, view, R.layout.shop_item_new_trendingnow);
  }
}
