/*
 * Gives typed access to the view_pre_order layout through the data binding library. The inflate
 * overloads build the view tree, and bind wraps one that already exists. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which reach
 * inflateInternal or the base bind with this layout id. No view fields or variables are declared.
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

public abstract class ViewPreOrderBinding extends ViewDataBinding {
  protected ViewPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPreOrderBinding>inflateInternal(inflater, R.layout.view_pre_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root view without parent layout
    // params.
    return ViewDataBinding.<ViewPreOrderBinding>inflateInternal(inflater, R.layout.view_pre_order, null, false, component);
  }

  public static ViewPreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_pre_order.
    return (ViewPreOrderBinding)bind(component, view, R.layout.view_pre_order);
  }
}
