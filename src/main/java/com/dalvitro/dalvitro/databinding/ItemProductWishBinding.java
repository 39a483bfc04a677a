/*
 * Binds the item_product_wish layout to a ProductListViewModule: it holds typed references to
 * eleven views of that layout, keeps the bound product in a @Bindable field, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, and a subclass supplies setProduct and the code that copies product values into
 * the views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemProductWishBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton ibLike;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSelect;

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

  /**
   * Only subclasses write this field (through setProduct); getProduct reads it back and returns
   * null until a product is set.
   */
  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * _localFieldCount is the number of observable objects the binding may watch at once. The view
   * arguments come already resolved from the inflated layout, so each final field is non-null once
   * this constructor returns.
   */
  protected ItemProductWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton ibLike, ImageView ivBuy, ImageView ivFunc, ImageView ivProduct, ImageView ivSelect,
      TextView ivViewmore, View marking, RecyclerView recyclerColor, SaleTextView saleText,
      TextView tvMaxPrice, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLike = ibLike;
    this.ivBuy = ivBuy;
    this.ivFunc = ivFunc;
    this.ivProduct = ivProduct;
    this.ivSelect = ivSelect;
    this.ivViewmore = ivViewmore;
    this.marking = marking;
    this.recyclerColor = recyclerColor;
    this.saleText = saleText;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ItemProductWishBinding>inflateInternal(inflater, R.layout.item_product_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemProductWishBinding>inflateInternal(inflater, R.layout.item_product_wish, null, false, component);
  }

  public static ItemProductWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast assumes the binding found
    // for that layout id is of this type.
    return (ItemProductWishBinding)bind(component, view, R.layout.item_product_wish);
  }
}
