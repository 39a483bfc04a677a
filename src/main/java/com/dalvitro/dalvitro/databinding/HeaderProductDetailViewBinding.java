/*
 * Declares the typed binding for the header_product_detail_view layout, which carries one
 * ProductDetailViewModule variable and no id-mapped view fields. Every static inflate and bind
 * method ends in ViewDataBinding with this layout id, using the default component when the caller
 * gives none. A subclass supplies setProduct.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;

public abstract class HeaderProductDetailViewBinding extends ViewDataBinding {
  /**
   * getProduct returns whatever this field holds, so it returns null until a value has been
   * assigned.
   */
  @Bindable
  protected ProductDetailViewModule mProduct;

  /**
   * No views are passed in, because this binding exposes no view fields.
   */
  protected HeaderProductDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable ProductDetailViewModule Product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static HeaderProductDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered as the default through DataBindingUtil, which is null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params and the view is returned unattached.
    return ViewDataBinding.<HeaderProductDetailViewBinding>inflateInternal(inflater, R.layout.header_product_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view is inflated without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<HeaderProductDetailViewBinding>inflateInternal(inflater, R.layout.header_product_detail_view, null, false, component);
  }

  public static HeaderProductDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one, and
    // casts the result to this type.
    return (HeaderProductDetailViewBinding)bind(component, view, R.layout.header_product_detail_view);
  }
}
