/*
 * Exposes the fourteen views of the item_product_view_home layout as final fields, together with
 * the ProductListViewModule displayed by that layout. It combines the like button, sale label and
 * price fields also found in the other product item bindings with extra image views, a
 * RelativeLayout and a price LinearLayout. Callers create it with an inflate overload or attach it
 * to an existing view with bind. They then give it a product through setProduct, whose body lives
 * in a subclass; getProduct returns mProduct as it was last stored.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductViewHomeBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton ibLike;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivMuticolor;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tvCombinatorialTitle;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvSale;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * The first three arguments go straight to ViewDataBinding. The order of the fourteen view
   * arguments must match the order the subclass passes them in: six are ImageView and four are
   * TextView, so a swap would still compile but would bind the wrong view.
   */
  protected ItemProductViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeButton ibLike, ImageView imgView, ImageView ivBuy, ImageView ivFree, ImageView ivMuticolor, ImageView ivProduct, ImageView ivPromotion, RelativeLayout linearAll, LinearLayout llPrice, SaleTextView saleText, TextView tvCombinatorialTitle, TextView tvMaxPrice, TextView tvMinPrice, TextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLike = ibLike;
    this.imgView = imgView;
    this.ivBuy = ivBuy;
    this.ivFree = ivFree;
    this.ivMuticolor = ivMuticolor;
    this.ivProduct = ivProduct;
    this.ivPromotion = ivPromotion;
    this.linearAll = linearAll;
    this.llPrice = llPrice;
    this.saleText = saleText;
    this.tvCombinatorialTitle = tvCombinatorialTitle;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvSale = tvSale;
  }

  /**
   * Accepts null, as the annotation states; the subclass decides how the views react to it.
   */
  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    // Returns the last stored product, or null.
    return mProduct;
  }

  @NonNull
  public static ItemProductViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component and defers to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation path for callers that have a parent ViewGroup; attachToRoot decides whether the
    // new root is added to it.
    return ViewDataBinding.<ItemProductViewHomeBinding>inflateInternal(inflater, R.layout.item_product_view_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation, with root null and attachToRoot false, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<ItemProductViewHomeBinding>inflateInternal(inflater, R.layout.item_product_view_home, null, false, component);
  }

  public static ItemProductViewHomeBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductViewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against item_product_view_home; the cast narrows the general
    // ViewDataBinding it returns.
    return (ItemProductViewHomeBinding)bind(component, view, R.layout.item_product_view_home);
  }
}
