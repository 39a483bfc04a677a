/*
 * Gives a binding for the item_product_match_view layout, which has no id-tagged views and no
 * variables, so it carries no view fields and no setter. Callers get an instance from inflate,
 * which builds the layout, or from bind, which wraps an existing tree. The component-free
 * overloads fill in DataBindingUtil's default component, so every path ends in ViewDataBinding
 * with R.layout.item_product_match_view.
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

public abstract class ItemProductMatchViewBinding extends ViewDataBinding {
  /**
   * Passes the component, root and field count straight to ViewDataBinding; there are no views to
   * store.
   */
  protected ItemProductMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added under root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductMatchViewBinding>inflateInternal(inflater, R.layout.item_product_match_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemProductMatchViewBinding>inflateInternal(inflater, R.layout.item_product_match_view, null, false, component);
  }

  public static ItemProductMatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from item_product_match_view, cast to this type.
    return (ItemProductMatchViewBinding)bind(component, view, R.layout.item_product_match_view);
  }
}
