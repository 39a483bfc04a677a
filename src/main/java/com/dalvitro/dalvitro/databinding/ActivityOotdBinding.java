/*
 * Declares the view fields of the activity_ootd layout: an included toolbar binding, a
 * RecyclerView, a LoadMoreRecyclerView and a SwipeRefreshLayout. It also provides static inflate
 * and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one, which hand R.layout.activity_ootd to ViewDataBinding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;

public abstract class ActivityOotdBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final LoadMoreRecyclerView rcvProductList;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * includeToolbar holds a nested binding, not a plain view, so callers reach the toolbar's own
   * views through it.
   */
  protected ActivityOotdBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, RecyclerView rcvFilter, LoadMoreRecyclerView rcvProductList, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rcvFilter = rcvFilter;
    this.rcvProductList = rcvProductList;
    this.srl = srl;
  }

  @NonNull
  public static ActivityOotdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOotdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the component is an untyped Object and is passed through as is.
    return ViewDataBinding.<ActivityOotdBinding>inflateInternal(inflater, R.layout.activity_ootd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOotdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOotdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached, for the caller to place.
    return ViewDataBinding.<ActivityOotdBinding>inflateInternal(inflater, R.layout.activity_ootd, null, false, component);
  }

  public static ActivityOotdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOotdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the found binding to this type.
    return (ActivityOotdBinding)bind(component, view, R.layout.activity_ootd);
  }
}
