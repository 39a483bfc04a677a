/*
 * Declares the cbEditProduct ImageView and the BagEditVariant variable of the item_bag_edit
 * layout, with static inflate and bind entry points. The constructor sets cbEditProduct once.
 * mEditProduct is written by the concrete setEditProduct and returned by getEditProduct. Every
 * inflate overload reaches inflateInternal with R.layout.item_bag_edit, and every bind overload
 * reaches the base bind with the same id. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.BagEditVariant;

public abstract class ItemBagEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbEditProduct;

  @Bindable
  protected BagEditVariant mEditProduct;

  protected ItemBagEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbEditProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEditProduct = cbEditProduct;
  }

  public abstract void setEditProduct(@Nullable BagEditVariant editProduct);

  @Nullable
  public BagEditVariant getEditProduct() {
    return mEditProduct;
  }

  @NonNull
  public static ItemBagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result's root is added to the given parent.
    return ViewDataBinding.<ItemBagEditBinding>inflateInternal(inflater, R.layout.item_bag_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBagEditBinding>inflateInternal(inflater, R.layout.item_bag_edit, null, false, component);
  }

  public static ItemBagEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bag_edit inflation.
    return (ItemBagEditBinding)bind(component, view, R.layout.item_bag_edit);
  }
}
