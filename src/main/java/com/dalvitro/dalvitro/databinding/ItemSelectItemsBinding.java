/*
 * Gives typed access to the item_select_items layout, which exposes no view fields and no
 * variables. The inflate overloads inflate that layout through inflateInternal, and the bind
 * overloads wrap a view already inflated from it.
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

public abstract class ItemSelectItemsBinding extends ViewDataBinding {
  protected ItemSelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectItemsBinding>inflateInternal(inflater, R.layout.item_select_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemSelectItemsBinding>inflateInternal(inflater, R.layout.item_select_items, null, false, component);
  }

  public static ItemSelectItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_select_items.
    return (ItemSelectItemsBinding)bind(component, view, R.layout.item_select_items);
  }
}
