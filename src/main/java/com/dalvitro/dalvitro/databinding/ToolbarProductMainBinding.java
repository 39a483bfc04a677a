/*
 * Exposes no child views of toolbar_product_main, so callers get only the root and ViewDataBinding
 * behavior. The inflate overloads build the tree from that layout, and the bind overloads wrap a
 * tree that is already built. The forms without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ToolbarProductMainBinding extends ViewDataBinding {
  /**
   * Only forwards the base class arguments.
   */
  protected ToolbarProductMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is also added to root.
    return ViewDataBinding.<ToolbarProductMainBinding>inflateInternal(inflater, R.layout.toolbar_product_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProductMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProductMainBinding>inflateInternal(inflater, R.layout.toolbar_product_main, null, false, component);
  }

  public static ToolbarProductMainBinding bind(@NonNull View view) {
    // Takes a view that was already inflated from toolbar_product_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProductMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view carries a different binding type.
    return (ToolbarProductMainBinding)bind(component, view, R.layout.toolbar_product_main);
  }
}
