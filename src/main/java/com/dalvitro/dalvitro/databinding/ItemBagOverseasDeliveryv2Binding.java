/*
 * Binding base for item_bag_overseas_deliveryv2 that exposes five views and one
 * ShippingMethodEntity variable named method. The views arrive once through the protected
 * constructor and never change. The variable is held in mMethod: subclasses write it through their
 * setMethod, and callers read it back through getMethod. inflate builds the view tree and bind
 * wraps an existing one, and the overloads without a component pass on
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingMethodEntity;

public abstract class ItemBagOverseasDeliveryv2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCartPlane;

  @NonNull
  public final ImageView ivShipArrow;

  @NonNull
  public final RelativeLayout rlSwitchShippingMethod;

  @NonNull
  public final TextView tvOverseasDelivery;

  @NonNull
  public final TextView tvShippingMethod;

  @Bindable
  protected ShippingMethodEntity mMethod;

  /**
   * The view arguments must come in this order; passing two views of the same type the other way
   * round would still compile but attach the fields to the wrong widgets.
   */
  protected ItemBagOverseasDeliveryv2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCartPlane, ImageView ivShipArrow, RelativeLayout rlSwitchShippingMethod, TextView tvOverseasDelivery, TextView tvShippingMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartPlane = ivCartPlane;
    this.ivShipArrow = ivShipArrow;
    this.rlSwitchShippingMethod = rlSwitchShippingMethod;
    this.tvOverseasDelivery = tvOverseasDelivery;
    this.tvShippingMethod = tvShippingMethod;
  }

  /**
   * The concrete subclass implements this; null is accepted.
   */
  public abstract void setMethod(@Nullable ShippingMethodEntity method);

  @Nullable
  public ShippingMethodEntity getMethod() {
    return mMethod;
  }

  @NonNull
  public static ItemBagOverseasDeliveryv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagOverseasDeliveryv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes to ViewDataBinding.inflateInternal with this layout id; root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<ItemBagOverseasDeliveryv2Binding>inflateInternal(inflater, R.layout.item_bag_overseas_deliveryv2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagOverseasDeliveryv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagOverseasDeliveryv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a root view that has no parent.
    return ViewDataBinding.<ItemBagOverseasDeliveryv2Binding>inflateInternal(inflater, R.layout.item_bag_overseas_deliveryv2, null, false, component);
  }

  public static ItemBagOverseasDeliveryv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagOverseasDeliveryv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_bag_overseas_deliveryv2.
    return (ItemBagOverseasDeliveryv2Binding)bind(component, view, R.layout.item_bag_overseas_deliveryv2);
  }
}
