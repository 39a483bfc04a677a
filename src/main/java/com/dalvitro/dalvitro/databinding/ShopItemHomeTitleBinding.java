/*
 * Exposes the single TabLayout of shop_item_home_title and provides static inflate and bind entry
 * points for that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the deprecated overloads pass R.layout.shop_item_home_title to ViewDataBinding. A subclass
 * sets tabProduct once through the protected constructor.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ShopItemHomeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabProduct;

  /**
   * The superclass records the component, the root and the observed field count. The TabLayout is
   * stored as given.
   */
  protected ShopItemHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabProduct = tabProduct;
  }

  @NonNull
  public static ShopItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is nullable. attachToRoot decides whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named here and returns its binding, with the type set by
    // the explicit argument.
    return ViewDataBinding.<ShopItemHomeTitleBinding>inflateInternal(inflater, R.layout.shop_item_home_title, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemHomeTitleBinding>inflateInternal(inflater, R.layout.shop_item_home_title, null, false, component);
  }

  public static ShopItemHomeTitleBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemHomeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by layout id. The cast is valid only for a view from
    // shop_item_home_title.
    return (ShopItemHomeTitleBinding)bind(component, view, R.layout.shop_item_home_title);
  }
}
