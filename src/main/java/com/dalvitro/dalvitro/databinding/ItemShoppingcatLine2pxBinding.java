/*
 * Provides static factories for the item_shoppingcat_line_2px layout, whose binding exposes no
 * child views and no variables. The inflate overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * inflateInternal with this layout id. bind wraps an already inflated view in the same way. The
 * protected constructor only passes its arguments to ViewDataBinding.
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

public abstract class ItemShoppingcatLine2pxBinding extends ViewDataBinding {
  /**
   * With no view fields, only the component, root and local field count reach ViewDataBinding.
   */
  protected ItemShoppingcatLine2pxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and forwards, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShoppingcatLine2pxBinding>inflateInternal(inflater, R.layout.item_shoppingcat_line_2px, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached tree.
    return ViewDataBinding.<ItemShoppingcatLine2pxBinding>inflateInternal(inflater, R.layout.item_shoppingcat_line_2px, null, false, component);
  }

  public static ItemShoppingcatLine2pxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcatLine2pxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this layout id.
    return (ItemShoppingcatLine2pxBinding)bind(component, view, R.layout.item_shoppingcat_line_2px);
  }
}
