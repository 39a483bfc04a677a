/*
 * Base binding for the item_shipping_method layout, exposing its CheckBox and a bindable
 * ShippingMethodEntity held in mMethod. Every static inflate and bind overload ends in a
 * ViewDataBinding call for this layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setMethod, which stores
 * the entity and later writes it into the checkbox.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingMethodEntity;

public abstract class ItemShippingMethodBinding extends ViewDataBinding {
  /**
   * Checkbox found by id and handed in by the subclass constructor; the subclass sets its text
   * from the bound entity's title.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * Written only through setMethod. getMethod returns it as stored, so it is null until a method
   * is bound.
   */
  @Bindable
  protected ShippingMethodEntity mMethod;

  protected ItemShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind, so views change on
   * the next pass rather than at once.
   */
  public abstract void setMethod(@Nullable ShippingMethodEntity method);

  @Nullable
  public ShippingMethodEntity getMethod() {
    return mMethod;
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that fills in the default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemShippingMethodBinding>inflateInternal(inflater, R.layout.item_shipping_method, null, false, component);
  }

  public static ItemShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view whose layout is
    // item_shipping_method.
    return (ItemShippingMethodBinding)bind(component, view, R.layout.item_shipping_method);
  }
}
