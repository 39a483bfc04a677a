/*
 * Declares the view fields of the activity_orders layout: an included ViewOrdersToolbarBinding, a
 * TabLayout and a ViewPager. It also has static factories. The component-less inflate and bind
 * overloads supply DataBindingUtil's default component and defer to the variants that take one.
 * Those pass R.layout.activity_orders to ViewDataBinding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ViewOrdersToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager vpOrders;

  /**
   * Here the toolbar field is a ViewOrdersToolbarBinding, a different type from the normal toolbar
   * binding used by other layouts.
   */
  protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewOrdersToolbarBinding includeToolbar, TabLayout tabOrder, ViewPager vpOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tabOrder = tabOrder;
    this.vpOrders = vpOrders;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated; forwards the untyped component with the fixed layout id.
    return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, null, false, component);
  }

  public static ActivityOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves and casts the binding for an already inflated view of this layout.
    return (ActivityOrdersBinding)bind(component, view, R.layout.activity_orders);
  }
}
