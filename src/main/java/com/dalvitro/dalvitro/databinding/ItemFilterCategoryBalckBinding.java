/*
 * Gives typed access to the item_filter_category_balck layout, which exposes neither child views
 * nor variables. An instance comes from inflating the layout through an inflate overload or from
 * wrapping an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that accept it.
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

public abstract class ItemFilterCategoryBalckBinding extends ViewDataBinding {
  protected ItemFilterCategoryBalckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFilterCategoryBalckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBalckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false returns it unattached, with root
    // used only for layout parameters.
    return ViewDataBinding.<ItemFilterCategoryBalckBinding>inflateInternal(inflater, R.layout.item_filter_category_balck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBalckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBalckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemFilterCategoryBalckBinding>inflateInternal(inflater, R.layout.item_filter_category_balck, null, false, component);
  }

  public static ItemFilterCategoryBalckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBalckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the lookup to a binding for view, and the cast assumes that binding is
    // this layout's.
    return (ItemFilterCategoryBalckBinding)bind(component, view, R.layout.item_filter_category_balck);
  }
}
