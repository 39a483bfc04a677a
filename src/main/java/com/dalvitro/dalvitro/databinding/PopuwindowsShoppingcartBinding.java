/*
 * Binding type for the popuwindows_shoppingcart layout, which nests four other layout bindings
 * (filter, home item, search and search result) alongside a ProgressBar and a RelativeLayout.
 * Callers reach the views of each nested layout through that layout's own binding field rather
 * than through this class. Instances come from the static inflate and bind overloads. Their short
 * forms supply DataBindingUtil's default component and forward to the deprecated forms, which
 * carry the layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class PopuwindowsShoppingcartBinding extends ViewDataBinding {
  /**
   * These are nested bindings, not views: each holds the views of one included layout, and the
   * subclass links them to this binding so their rebinds and invalidation follow it.
   */
  @NonNull
  public final IncludeFilterViewBinding includeFilter;

  @NonNull
  public final ItemPopuwindowsHomeBinding includeHome;

  @NonNull
  public final IncludeSearchViewBinding includeSearch;

  @NonNull
  public final IncludeSearchresultViewBinding includeSearchresult;

  /**
   * Only two plain views are exposed directly; all other content is reached through the nested
   * bindings.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeCart;

  /**
   * Parameter order must match the subclass's casts of bindings[1] through bindings[6].
   */
  protected PopuwindowsShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeFilterViewBinding includeFilter, ItemPopuwindowsHomeBinding includeHome, IncludeSearchViewBinding includeSearch, IncludeSearchresultViewBinding includeSearchresult, ProgressBar progressBar, RelativeLayout relativeCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFilter = includeFilter;
    this.includeHome = includeHome;
    this.includeSearch = includeSearch;
    this.includeSearchresult = includeSearchresult;
    this.progressBar = progressBar;
    this.relativeCart = relativeCart;
  }

  @NonNull
  public static PopuwindowsShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowsShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<PopuwindowsShoppingcartBinding>inflateInternal(inflater, R.layout.popuwindows_shoppingcart, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowsShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowsShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root gets no parent-derived layout parameters.
    return ViewDataBinding.<PopuwindowsShoppingcartBinding>inflateInternal(inflater, R.layout.popuwindows_shoppingcart, null, false, component);
  }

  public static PopuwindowsShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowsShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popuwindows_shoppingcart.
    return (PopuwindowsShoppingcartBinding)bind(component, view, R.layout.popuwindows_shoppingcart);
  }
}
