/*
 * Exposes the two widgets of the fragment_product_list layout: a LoadMoreRecyclerView for the
 * products and the AndroidX SwipeRefreshLayout that holds it. inflate creates the tree from
 * R.layout.fragment_product_list, and bind wraps an existing one. The overloads that take no
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated versions. The
 * protected constructor stores both views once in final fields.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  /**
   * This field uses the app's own LoadMoreRecyclerView type rather than a plain RecyclerView.
   */
  @NonNull
  public final LoadMoreRecyclerView rcvProductList;

  /**
   * This is the AndroidX pull-to-refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The views arrive in slot order: the list first, then the refresh layout.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadMoreRecyclerView rcvProductList, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProductList = rcvProductList;
    this.srl = srl;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the new tree stays detached until the caller adds it.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this type.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
