/*
 * Declares the typed binding for the include_billingaddress_head layout, which has one
 * OrderDetailViewModule variable, orderModule, and no id-mapped view fields. Callers get an
 * instance through the static inflate or bind methods, each of which passes this layout id to
 * ViewDataBinding. They then supply the variable through setOrderModule, which a subclass
 * implements.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule;

public abstract class IncludeBillingaddressHeadBinding extends ViewDataBinding {
  /**
   * getOrderModule returns whatever this field holds, which is null before any assignment.
   */
  @Bindable
  protected OrderDetailViewModule mOrderModule;

  /**
   * No views are passed, because this binding exposes no view fields.
   */
  protected IncludeBillingaddressHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrderModule(@Nullable OrderDetailViewModule orderModule);

  @Nullable
  public OrderDetailViewModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static IncludeBillingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBillingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view joins root. When it is false, root only lends layout
    // params.
    return ViewDataBinding.<IncludeBillingaddressHeadBinding>inflateInternal(inflater, R.layout.include_billingaddress_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBillingaddressHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBillingaddressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no parent layout params and stays detached.
    return ViewDataBinding.<IncludeBillingaddressHeadBinding>inflateInternal(inflater, R.layout.include_billingaddress_head, null, false, component);
  }

  public static IncludeBillingaddressHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBillingaddressHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, and the cast assumes that view came from
    // include_billingaddress_head.
    return (IncludeBillingaddressHeadBinding)bind(component, view, R.layout.include_billingaddress_head);
  }
}
