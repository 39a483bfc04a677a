/*
 * Declares the typed views of the fragment_detai_clog layout, a product RecyclerView and a
 * SmartRefreshLayout, and offers static ways to create or attach a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_detai_clog, and both
 * bind overloads go through ViewDataBinding.bind with that same id. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent().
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

import com.dalvitro.dalvitro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDetaiClogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final SmartRefreshLayout srRefreshLayout;

  /**
   * Called by the concrete binding with views it already found; _localFieldCount is the number of
   * observed fields the parent keeps listeners for.
   */
  protected FragmentDetaiClogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvProductList, SmartRefreshLayout srRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProductList = rcvProductList;
    this.srRefreshLayout = srRefreshLayout;
  }

  @NonNull
  public static FragmentDetaiClogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetaiClogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetaiClogBinding>inflateInternal(inflater, R.layout.fragment_detai_clog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetaiClogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetaiClogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached and ignores the layout's own root layout
    // params.
    return ViewDataBinding.<FragmentDetaiClogBinding>inflateInternal(inflater, R.layout.fragment_detai_clog, null, false, component);
  }

  public static FragmentDetaiClogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetaiClogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_detai_clog, since the layout id
    // picks the concrete binding.
    return (FragmentDetaiClogBinding)bind(component, view, R.layout.fragment_detai_clog);
  }
}
