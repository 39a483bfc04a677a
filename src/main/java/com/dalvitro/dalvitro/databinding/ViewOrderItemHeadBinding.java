/*
 * Gives typed access to the view_order_item_head layout through the data binding library. The
 * inflate overloads create the view tree, and bind wraps a view that already exists; all of them
 * return a ViewOrderItemHeadBinding. Overloads that take no component pass DataBindingUtil's
 * default component to their deprecated twins, so every path ends in inflateInternal or the base
 * bind with this one layout id. The class declares no view fields or variables.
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

public abstract class ViewOrderItemHeadBinding extends ViewDataBinding {
  protected ViewOrderItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderItemHeadBinding>inflateInternal(inflater, R.layout.view_order_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and gets
    // no layout params from a parent.
    return ViewDataBinding.<ViewOrderItemHeadBinding>inflateInternal(inflater, R.layout.view_order_item_head, null, false, component);
  }

  public static ViewOrderItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from view_order_item_head, and casts the base result down
    // to this type.
    return (ViewOrderItemHeadBinding)bind(component, view, R.layout.view_order_item_head);
  }
}
