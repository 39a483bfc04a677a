/*
 * Binding base for item_bag_shipping_address that exposes one RelativeLayout, rlAddressAdd, and
 * one ShippingAddressEntity variable named address. The concrete subclass passes the view to the
 * protected constructor. The variable is held in mAddress, written by the subclass's setAddress
 * and read back through getAddress. inflate builds the view tree from the layout and bind wraps an
 * existing one; the overloads without a component pass on DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class ItemBagShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddressAdd;

  @Bindable
  protected ShippingAddressEntity mAddress;

  /**
   * Only the view with an id is passed in here; the subclass keeps any other views in its own
   * fields.
   */
  protected ItemBagShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAddressAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddressAdd = rlAddressAdd;
  }

  /**
   * The subclass implements this; null is allowed.
   */
  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemBagShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding for this layout
    // id; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemBagShippingAddressBinding>inflateInternal(inflater, R.layout.item_bag_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a root view that has no parent.
    return ViewDataBinding.<ItemBagShippingAddressBinding>inflateInternal(inflater, R.layout.item_bag_shipping_address, null, false, component);
  }

  public static ItemBagShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_bag_shipping_address.
    return (ItemBagShippingAddressBinding)bind(component, view, R.layout.item_bag_shipping_address);
  }
}
