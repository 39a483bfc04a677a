/*
 * Base binding for item_shopping_bag_mini_address, a layout with no variables and no view fields.
 * The static inflate and bind overloads all route to ViewDataBinding for this layout. The variants
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants that accept one.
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

public abstract class ItemShoppingBagMiniAddressBinding extends ViewDataBinding {
  protected ItemShoppingBagMiniAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 as the local field count because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShoppingBagMiniAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagMiniAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemShoppingBagMiniAddressBinding>inflateInternal(inflater, R.layout.item_shopping_bag_mini_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingBagMiniAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingBagMiniAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; attaching the returned root is the caller's job.
    return ViewDataBinding.<ItemShoppingBagMiniAddressBinding>inflateInternal(inflater, R.layout.item_shopping_bag_mini_address, null, false, component);
  }

  public static ItemShoppingBagMiniAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingBagMiniAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from item_shopping_bag_mini_address, because the result is
    // cast to this type.
    return (ItemShoppingBagMiniAddressBinding)bind(component, view, R.layout.item_shopping_bag_mini_address);
  }
}
