/*
 * Declares the binding type for item_ootds_product. It exposes one image view, ivProduct, and no
 * variables. The subclass passes the resolved ImageView into the constructor. The static inflate
 * and bind factories tie the type to R.layout.item_ootds_product and default the component through
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOotdsProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * ivProduct is final and must not be null. The subclass supplies it from slot 1 of its bindings
   * array.
   */
  protected ItemOotdsProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  @NonNull
  public static ItemOotdsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOotdsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOotdsProductBinding>inflateInternal(inflater, R.layout.item_ootds_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOotdsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOotdsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<ItemOotdsProductBinding>inflateInternal(inflater, R.layout.item_ootds_product, null, false, component);
  }

  public static ItemOotdsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOotdsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_ootds_product for the cast to succeed.
    return (ItemOotdsProductBinding)bind(component, view, R.layout.item_ootds_product);
  }
}
