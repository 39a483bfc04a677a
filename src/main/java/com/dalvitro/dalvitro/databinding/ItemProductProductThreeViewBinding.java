/*
 * Holds typed references to the views of the item_product_product_three_view layout, together with
 * the ProductListViewModule bound to them. The static factories inflate or bind that layout
 * through ViewDataBinding.inflateInternal or bind, always passing this layout id. The constructor
 * only stores the view references that a subclass hands it. Callers then supply a product through
 * setProduct, whose subclass schedules the pass that writes the product's values into these views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemProductProductThreeViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivLookright;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView ivViewmore;

  @NonNull
  public final LinearLayout llContentAll;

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
   * _localFieldCount is how many observable objects the subclass watches; the subclass passes 1,
   * for the product.
   */
  protected ItemProductProductThreeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivBuy, ImageView ivLookright,
      ImageView ivProduct, TextView ivViewmore, LinearLayout llContentAll,
      RecyclerView recyclerColor, SaleTextView saleText, TextView tvMaxPrice,
      TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBuy = ivBuy;
    this.ivLookright = ivLookright;
    this.ivProduct = ivProduct;
    this.ivViewmore = ivViewmore;
    this.llContentAll = llContentAll;
    this.recyclerColor = recyclerColor;
    this.saleText = saleText;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  /**
   * Implementations store the product in mProduct and schedule a rebind; null is accepted.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductProductThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it, as
    // a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductProductThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductProductThreeViewBinding>inflateInternal(inflater, R.layout.item_product_product_three_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductProductThreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductProductThreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one.
    return ViewDataBinding.<ItemProductProductThreeViewBinding>inflateInternal(inflater, R.layout.item_product_product_three_view, null, false, component);
  }

  public static ItemProductProductThreeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductProductThreeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_product_product_three_view; the cast relies on the
    // library mapping that layout to this class.
    return (ItemProductProductThreeViewBinding)bind(component, view, R.layout.item_product_product_three_view);
  }
}
