/*
 * Binding for the shop_item_card layout that exposes no child views; callers reach the layout only
 * through the root the base class provides. The inflate overloads inflate that layout and bind
 * wraps a view already inflated from it, both through the data binding runtime. The overloads
 * without a component supply DataBindingUtil's default component and forward to the @Deprecated
 * ones.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemCardBinding extends ViewDataBinding {
  protected ShopItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShopItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the @Deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemCardBinding>inflateInternal(inflater, R.layout.shop_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so it receives no parent layout
    // params until it is added somewhere.
    return ViewDataBinding.<ShopItemCardBinding>inflateInternal(inflater, R.layout.shop_item_card, null, false, component);
  }

  public static ShopItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemCardBinding)bind(component, view, R.layout.shop_item_card);
  }
}
