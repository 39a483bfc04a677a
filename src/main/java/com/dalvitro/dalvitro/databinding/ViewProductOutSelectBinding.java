/*
 * Gives typed access to the view_product_out_select layout through the data binding library. The
 * inflate overloads create the view tree, and bind wraps an existing one. Overloads without a
 * component forward DataBindingUtil's default component to deprecated overloads that call
 * inflateInternal or the base bind with this layout id. No view fields or variables are declared,
 * so the object mainly offers getRoot and the rebind lifecycle.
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

public abstract class ViewProductOutSelectBinding extends ViewDataBinding {
  protected ViewProductOutSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewProductOutSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductOutSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. A non-null root also supplies the layout params.
    return ViewDataBinding.<ViewProductOutSelectBinding>inflateInternal(inflater, R.layout.view_product_out_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductOutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductOutSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<ViewProductOutSelectBinding>inflateInternal(inflater, R.layout.view_product_out_select, null, false, component);
  }

  public static ViewProductOutSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductOutSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_product_out_select for the cast to succeed.
    return (ViewProductOutSelectBinding)bind(component, view, R.layout.view_product_out_select);
  }
}
