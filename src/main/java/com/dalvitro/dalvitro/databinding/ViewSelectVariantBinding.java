/*
 * Declares the binding type for the variant selection layout. It exposes the buy button, a bottom
 * sheet view, the product image, the close and price texts, and a nested binding for an included
 * variant picker. It holds a bindable ProductListViewModule in mProduct, which the concrete
 * subclass stores and uses to fill the image and price views, and getProduct returns whatever was
 * last set. Static inflate and bind helpers create or wrap R.layout.view_select_variant.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ViewSelectVariantBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  @NonNull
  public final View designBottomSheet;

  /**
   * This is a nested binding rather than a View: the included layout has its own binding, which
   * the subclass invalidates and executes together with this one.
   */
  @NonNull
  public final ViewIncludeSelectVariantBinding includeVariantSelect;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvOff;

  /**
   * Null until setProduct is called; a null product sets the price and discount texts to null on
   * the next pass.
   */
  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 so the included binding can be
   * observed.
   */
  protected ViewSelectVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBuy, View designBottomSheet, ViewIncludeSelectVariantBinding includeVariantSelect, ImageView ivProduct, TextView tvClose, TextView tvMaxPrice, TextView tvMinPrice, TextView tvOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.designBottomSheet = designBottomSheet;
    this.includeVariantSelect = includeVariantSelect;
    this.ivProduct = ivProduct;
    this.tvClose = tvClose;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvOff = tvOff;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ViewSelectVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectVariantBinding>inflateInternal(inflater, R.layout.view_select_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectVariantBinding>inflateInternal(inflater, R.layout.view_select_variant, null, false, component);
  }

  public static ViewSelectVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSelectVariantBinding)bind(component, view, R.layout.view_select_variant);
  }
}
