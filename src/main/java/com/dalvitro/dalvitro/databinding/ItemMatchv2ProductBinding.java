/*
 * Exposes two views of the item_matchv2_product layout, cbProduct and tvSize, together with a
 * bindable product variable, and provides inflate and bind factories for that layout. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout resource to the base class. The concrete subclass
 * implements setProduct and fills its remaining views from the product.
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

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemMatchv2ProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbProduct;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * _localFieldCount comes from the subclass, which passes 0.
   */
  protected ItemMatchv2ProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbProduct, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
    this.tvSize = tvSize;
  }

  /**
   * The implementation stores the product, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMatchv2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchv2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMatchv2ProductBinding>inflateInternal(inflater, R.layout.item_matchv2_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchv2ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchv2ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemMatchv2ProductBinding>inflateInternal(inflater, R.layout.item_matchv2_product, null, false, component);
  }

  public static ItemMatchv2ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchv2ProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for an already inflated view, and the cast assumes it
    // is this one.
    return (ItemMatchv2ProductBinding)bind(component, view, R.layout.item_matchv2_product);
  }
}
