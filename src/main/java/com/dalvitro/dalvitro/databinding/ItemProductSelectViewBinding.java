/*
 * Holds typed references to the nine views of the item_product_select_view layout and to the
 * ProductListViewModule shown in them, so callers reach views through fields instead of id
 * lookups. Callers get an instance from an inflate overload, which builds a new view tree, or from
 * bind, which wraps a view already inflated from that layout. They then pass a product to
 * setProduct, whose body a subclass supplies, and read it back through getProduct.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemProductSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final LikeButton ibLike;

  @NonNull
  public final ImageView imgSaleurl;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvSale;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * ViewDataBinding first receives the component, the root and the count of observed fields, then
   * each view the subclass supplies is kept in a final field that cannot be swapped later.
   */
  protected ItemProductSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LikeButton ibLike, ImageView imgSaleurl, ImageView imgView, ImageView ivProduct, RelativeLayout linearAll, SaleTextView saleText, TextView tvMaxPrice, TextView tvMinPrice, TextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLike = ibLike;
    this.imgSaleurl = imgSaleurl;
    this.imgView = imgView;
    this.ivProduct = ivProduct;
    this.linearAll = linearAll;
    this.saleText = saleText;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvSale = tvSale;
  }

  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    // Null until setProduct has been called with a product.
    return mProduct;
  }

  @NonNull
  public static ItemProductSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, so the layout id for that mode is fixed in
    // one place.
    return ViewDataBinding.<ItemProductSelectViewBinding>inflateInternal(inflater, R.layout.item_product_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSelectViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ItemProductSelectViewBinding>inflateInternal(inflater, R.layout.item_product_select_view, null, false, component);
  }

  public static ItemProductSelectViewBinding bind(@NonNull View view) {
    // For a view already inflated from item_product_select_view, such as a reused item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects which binding class the library
    // builds for the view.
    return (ItemProductSelectViewBinding)bind(component, view, R.layout.item_product_select_view);
  }
}
