/*
 * Gives typed ways to inflate fragment_category, or to bind a view already built from it, and
 * keeps public handles to its named children. The handles are two ListViews, a SmartRefreshLayout,
 * a TabLayout, a TextView and the binding of an included toolbar_home_category layout. The entry
 * points without a component use DataBindingUtil's default component and pass on to the deprecated
 * forms. Those call inflateInternal or bind with this layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * A child binding, not a view: the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarHomeCategoryBinding includeToolbar;

  @NonNull
  public final ListView listCategory;

  /**
   * A second ListView, separate from listCategory; each field maps to its own id.
   */
  @NonNull
  public final ListView listCategory2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Arguments come from the subclass's bindings array, slots 1 to 6 in this order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarHomeCategoryBinding includeToolbar, ListView listCategory, ListView listCategory2, SmartRefreshLayout smartRefreshLayout, TabLayout tabHome, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.listCategory = listCategory;
    this.listCategory2 = listCategory2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabHome = tabHome;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; when it is true, the tree is
    // added to root.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result for a fragment_category view to this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
