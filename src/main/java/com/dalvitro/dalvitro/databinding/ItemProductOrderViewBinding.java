/*
 * Exposes the single ImageView, ivProduct, of the item_product_order_view layout as a typed field;
 * the layout binds no variables, so there is no setter. An instance comes from inflate, which
 * builds the view tree from R.layout.item_product_order_view, or from bind on an existing tree.
 * The overloads without a component pass DataBindingUtil's default component, so every path
 * reaches one ViewDataBinding call.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemProductOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * Keeps the image view in a final field, found by the subclass in the inflated tree.
   */
  protected ItemProductOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  @NonNull
  public static ItemProductOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ItemProductOrderViewBinding>inflateInternal(inflater, R.layout.item_product_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemProductOrderViewBinding>inflateInternal(inflater, R.layout.item_product_order_view, null, false, component);
  }

  public static ItemProductOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from item_product_order_view, narrowed to this type.
    return (ItemProductOrderViewBinding)bind(component, view, R.layout.item_product_order_view);
  }
}
