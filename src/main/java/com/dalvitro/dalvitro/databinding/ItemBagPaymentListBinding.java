/*
 * Binding base for item_bag_payment_list that exposes two LinearLayouts, llPayHolder and
 * llPayment, and has no data variables. The concrete subclass finds both views and passes them to
 * the protected constructor, which stores them as final fields. inflate builds the view tree from
 * the layout and bind wraps an existing tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemBagPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayHolder;

  @NonNull
  public final LinearLayout llPayment;

  /**
   * The argument order must match the subclass call: llPayHolder first, then llPayment, because
   * both have the same type.
   */
  protected ItemBagPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPayHolder, LinearLayout llPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayHolder = llPayHolder;
    this.llPayment = llPayment;
  }

  @NonNull
  public static ItemBagPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding for this layout
    // id.
    return ViewDataBinding.<ItemBagPaymentListBinding>inflateInternal(inflater, R.layout.item_bag_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a root view with no parent.
    return ViewDataBinding.<ItemBagPaymentListBinding>inflateInternal(inflater, R.layout.item_bag_payment_list, null, false, component);
  }

  public static ItemBagPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_bag_payment_list.
    return (ItemBagPaymentListBinding)bind(component, view, R.layout.item_bag_payment_list);
  }
}
