/*
 * Holds typed references to the views of the item_product_product_view layout, together with the
 * ProductListViewModule bound to them. Among these views are a LikeButton and a plain View named
 * marking. The static factories inflate or bind that layout through
 * ViewDataBinding.inflateInternal or bind, always with this layout id. Callers then supply the
 * product through the abstract setProduct. The constructor only keeps the view references that a
 * subclass passes in.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductProductViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LikeButton ibLike;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivLookright;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView ivViewmore;

  @NonNull
  public final View marking;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount sets how many observable
   * objects that subclass registers.
   */
  protected ItemProductProductViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, LikeButton ibLike, ImageView ivBuy,
      ImageView ivFunc, ImageView ivLookright, ImageView ivProduct, TextView ivViewmore,
      View marking, RecyclerView recyclerColor, SaleTextView saleText, TextView tvMaxPrice,
      TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ibLike = ibLike;
    this.ivBuy = ivBuy;
    this.ivFunc = ivFunc;
    this.ivLookright = ivLookright;
    this.ivProduct = ivProduct;
    this.ivViewmore = ivViewmore;
    this.marking = marking;
    this.recyclerColor = recyclerColor;
    this.saleText = saleText;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  /**
   * A subclass must keep the product in mProduct and schedule the view update; a null product is
   * accepted.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the inflated row is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductProductViewBinding>inflateInternal(inflater, R.layout.item_product_product_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, as when the caller adds the view itself.
    return ViewDataBinding.<ItemProductProductViewBinding>inflateInternal(inflater, R.layout.item_product_product_view, null, false, component);
  }

  public static ItemProductProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_product_product_view layout, or the cast to this
    // binding type fails.
    return (ItemProductProductViewBinding)bind(component, view, R.layout.item_product_product_view);
  }
}
