/*
 * Gives typed access to the eleven views of the item_product_v2_view layout, among them a
 * LikeButton, a SaleTextView, five image views and the min and max price text views, plus the
 * ProductListViewModule bound to them. An instance comes from inflate, which creates the view
 * tree, or from bind, which wraps an existing one. Afterwards setProduct, implemented by a
 * subclass, supplies the product, and getProduct returns whatever was last stored in mProduct.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductV2ViewBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton ibLike;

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
  public final LinearLayout llPrice;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tvCombinatorialTitle;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * The base class records the component, the root view and the number of observed fields first.
   * The five ImageView arguments share one type, so their order must match the subclass's call; a
   * swap would still compile but would bind the wrong view.
   */
  protected ItemProductV2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeButton ibLike, ImageView ivBuy, ImageView ivFree, ImageView ivMuticolor, ImageView ivProduct, ImageView ivPromotion, LinearLayout llPrice, SaleTextView saleText, TextView tvCombinatorialTitle, TextView tvMaxPrice, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLike = ibLike;
    this.ivBuy = ivBuy;
    this.ivFree = ivFree;
    this.ivMuticolor = ivMuticolor;
    this.ivProduct = ivProduct;
    this.ivPromotion = ivPromotion;
    this.llPrice = llPrice;
    this.saleText = saleText;
    this.tvCombinatorialTitle = tvCombinatorialTitle;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductV2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductV2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_product_v2_view. When attachToRoot is true the new tree is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemProductV2ViewBinding>inflateInternal(inflater, R.layout.item_product_v2_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductV2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductV2ViewBinding>inflateInternal(inflater, R.layout.item_product_v2_view, null, false, component);
  }

  public static ItemProductV2ViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductV2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for item_product_v2_view on this view and narrows it to this
    // type.
    return (ItemProductV2ViewBinding)bind(component, view, R.layout.item_product_v2_view);
  }
}
