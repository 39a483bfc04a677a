/*
 * Exposes the product image, the content container and the minimum-price text of the
 * item_product_match_shoppingcart_view layout as typed fields. It also holds the
 * ProductListViewModule bound as product. A caller inflates the layout or binds an existing tree,
 * then calls setProduct, which the concrete subclass implements. The component-free overloads pass
 * DataBindingUtil's default component, so every entry point reaches one ViewDataBinding call with
 * R.layout.item_product_match_shoppingcart_view.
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

public abstract class ItemProductMatchShoppingcartViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMinPrice;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * The three views arrive in slot order 1 to 3 of the implementation's id table.
   */
  protected ItemProductMatchShoppingcartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, LinearLayout llContent, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llContent = llContent;
    this.tvMinPrice = tvMinPrice;
  }

  /**
   * The concrete subclass keeps the module and queues a refresh of the image and price.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductMatchShoppingcartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMatchShoppingcartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemProductMatchShoppingcartViewBinding>inflateInternal(inflater, R.layout.item_product_match_shoppingcart_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductMatchShoppingcartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMatchShoppingcartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false, so the caller places the returned view itself.
    return ViewDataBinding.<ItemProductMatchShoppingcartViewBinding>inflateInternal(inflater, R.layout.item_product_match_shoppingcart_view, null, false, component);
  }

  public static ItemProductMatchShoppingcartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMatchShoppingcartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from item_product_match_shoppingcart_view, narrowed to
    // this type.
    return (ItemProductMatchShoppingcartViewBinding)bind(component, view, R.layout.item_product_match_shoppingcart_view);
  }
}
