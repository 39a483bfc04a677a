/*
 * Declares the binding type for the item_zone_product layout, which exposes no views and no
 * variables, only factories. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps an existing view. Overloads without a component argument pass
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

public abstract class ItemZoneProductBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; a subclass supplies the root and the local field count.
   */
  protected ItemZoneProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemZoneProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneProductBinding>inflateInternal(inflater, R.layout.item_zone_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created unattached, with no parent to derive layout
    // params from.
    return ViewDataBinding.<ItemZoneProductBinding>inflateInternal(inflater, R.layout.item_zone_product, null, false, component);
  }

  public static ItemZoneProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against item_zone_product and casts it to this type.
    return (ItemZoneProductBinding)bind(component, view, R.layout.item_zone_product);
  }
}
