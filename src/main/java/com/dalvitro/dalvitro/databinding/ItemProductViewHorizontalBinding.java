/*
 * Maps the seven views of the item_product_view_horizontal layout to final fields: a CardView, the
 * product image, a price row, a RelativeLayout, a SaleTextView and two text views. It keeps them
 * alongside the ProductListViewModule the layout shows. It has no like button and only a
 * minimum-price text view. The inflate overloads create the tree and bind wraps one already
 * inflated; setProduct, left to a subclass, then supplies the product, which getProduct reads back
 * from mProduct.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductViewHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlFinished;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tvCombinatorialTitle;

  @NonNull
  public final TextView tvMinPrice;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * Stores each view after the base class is set up. tvCombinatorialTitle and tvMinPrice are both
   * TextView, so swapping them in a caller would compile yet bind the wrong text.
   */
  protected ItemProductViewHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardview, ImageView ivProduct, LinearLayout llPrice, RelativeLayout rlFinished, SaleTextView saleText, TextView tvCombinatorialTitle, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ivProduct = ivProduct;
    this.llPrice = llPrice;
    this.rlFinished = rlFinished;
    this.saleText = saleText;
    this.tvCombinatorialTitle = tvCombinatorialTitle;
    this.tvMinPrice = tvMinPrice;
  }

  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    // A plain read of mProduct that does not trigger a rebind.
    return mProduct;
  }

  @NonNull
  public static ItemProductViewHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductViewHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_view_horizontal, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemProductViewHorizontalBinding>inflateInternal(inflater, R.layout.item_product_view_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductViewHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Used by the single-argument inflate: no parent and no attachment.
    return ViewDataBinding.<ItemProductViewHorizontalBinding>inflateInternal(inflater, R.layout.item_product_view_horizontal, null, false, component);
  }

  public static ItemProductViewHorizontalBinding bind(@NonNull View view) {
    // Entry point for a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductViewHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this layout's binding on the view, then casts it to this class.
    return (ItemProductViewHorizontalBinding)bind(component, view, R.layout.item_product_view_horizontal);
  }
}
