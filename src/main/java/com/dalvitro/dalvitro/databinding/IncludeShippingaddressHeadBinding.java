/*
 * Gives typed access to include_shippingaddress_head. Three views (two ImageViews and a
 * LinearLayout) are exposed as final fields, and two bindable ShippingAddressEntity variables,
 * address and billingaddress, are held in protected fields. The setters are abstract;
 * IncludeShippingaddressHeadBindingImpl stores the value, marks it dirty and schedules a rebind
 * that writes the entity's text into the layout. The getters return whatever was last set, which
 * is null before any call. The inflate and bind overloads work like those of the other bindings in
 * this package.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class IncludeShippingaddressHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBilling;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final LinearLayout linearBilling;

  @Bindable
  protected ShippingAddressEntity mAddress;

  /**
   * Read the same way for the three billing text views, under BR.billingaddress.
   */
  @Bindable
  protected ShippingAddressEntity mBillingaddress;

  /**
   * Receives only the three id-bearing views; the six text views are held privately by the Impl.
   */
  protected IncludeShippingaddressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBilling, ImageView ivShipping, LinearLayout linearBilling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBilling = ivBilling;
    this.ivShipping = ivShipping;
    this.linearBilling = linearBilling;
  }

  /**
   * Setting null is allowed and clears the bound text on the next pass.
   */
  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    // Holds the value even before any rebind has run.
    return mAddress;
  }

  public abstract void setBillingaddress(@Nullable ShippingAddressEntity billingaddress);

  @Nullable
  public ShippingAddressEntity getBillingaddress() {
    return mBillingaddress;
  }

  @NonNull
  public static IncludeShippingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShippingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters; the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<IncludeShippingaddressHeadBinding>inflateInternal(inflater, R.layout.include_shippingaddress_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShippingaddressHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShippingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<IncludeShippingaddressHeadBinding>inflateInternal(inflater, R.layout.include_shippingaddress_head, null, false, component);
  }

  public static IncludeShippingaddressHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShippingaddressHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from include_shippingaddress_head for the cast to hold.
    return (IncludeShippingaddressHeadBinding)bind(component, view, R.layout.include_shippingaddress_head);
  }
}
