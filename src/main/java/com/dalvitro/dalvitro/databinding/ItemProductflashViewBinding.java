/*
 * Holds the nine views of the item_productflash_view layout as final fields: four image views, a
 * price row, a SaleTextView and three text views. It keeps them together with the
 * ProductListViewModule shown in the item, and it has no like button. Callers inflate the layout
 * or bind an existing view, then pass a product to setProduct, which a subclass implements;
 * getProduct returns the value last kept in mProduct.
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
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductflashViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuy;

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
   * The four ImageView arguments and the three TextView arguments share types, so their order must
   * match the subclass's call exactly; a swap compiles but binds the wrong view.
   */
  protected ItemProductflashViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBuy, ImageView ivMuticolor, ImageView ivProduct, ImageView ivPromotion, LinearLayout llPrice, SaleTextView saleText, TextView tvCombinatorialTitle, TextView tvMaxPrice, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
    this.ivMuticolor = ivMuticolor;
    this.ivProduct = ivProduct;
    this.ivPromotion = ivPromotion;
    this.llPrice = llPrice;
    this.saleText = saleText;
    this.tvCombinatorialTitle = tvCombinatorialTitle;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  /**
   * A subclass decides how the product reaches the views; the annotation allows null.
   */
  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductflashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut to the inflating overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductflashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_productflash_view. Root gives layout parameters and, if attachToRoot is true,
    // becomes the parent.
    return ViewDataBinding.<ItemProductflashViewBinding>inflateInternal(inflater, R.layout.item_productflash_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductflashViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductflashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductflashViewBinding>inflateInternal(inflater, R.layout.item_productflash_view, null, false, component);
  }

  public static ItemProductflashViewBinding bind(@NonNull View view) {
    // Binds to an already inflated item_productflash_view view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductflashViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast over the library's layout-keyed binding lookup.
    return (ItemProductflashViewBinding)bind(component, view, R.layout.item_productflash_view);
  }
}
