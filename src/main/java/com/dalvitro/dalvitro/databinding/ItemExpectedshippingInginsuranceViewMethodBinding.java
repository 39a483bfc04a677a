/*
 * Gives typed access to the item_expectedshipping_inginsurance_view_method layout through three
 * final fields: a CheckBox, an ImageView and a TextView. No bindable variable is declared, so
 * these fields are the only handle callers get on the layout's contents. An instance comes from
 * inflating the layout with an inflate overload or from wrapping an inflated view with bind. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated ones
 * that take it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemExpectedshippingInginsuranceViewMethodBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivShippongMessge;

  @NonNull
  public final TextView tvReturnInsurancePrice;

  /**
   * The three views have been located by the subclass and are stored as given; _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected ItemExpectedshippingInginsuranceViewMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ImageView ivShippongMessge, TextView tvReturnInsurancePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivShippongMessge = ivShippongMessge;
    this.tvReturnInsurancePrice = tvReturnInsurancePrice;
  }

  @NonNull
  public static ItemExpectedshippingInginsuranceViewMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root is only
    // used to build its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedshippingInginsuranceViewMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpectedshippingInginsuranceViewMethodBinding>inflateInternal(inflater, R.layout.item_expectedshipping_inginsurance_view_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpectedshippingInginsuranceViewMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpectedshippingInginsuranceViewMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemExpectedshippingInginsuranceViewMethodBinding>inflateInternal(inflater, R.layout.item_expectedshipping_inginsurance_view_method, null, false, component);
  }

  public static ItemExpectedshippingInginsuranceViewMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpectedshippingInginsuranceViewMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is built for view, and the cast assumes it is this
    // layout's binding.
    return (ItemExpectedshippingInginsuranceViewMethodBinding)bind(component, view, R.layout.item_expectedshipping_inginsurance_view_method);
  }
}
