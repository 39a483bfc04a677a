/*
 * Exposes the home screen's views as final, non-null fields: an app bar header, a tab row, three
 * RecyclerViews and a SmartRefreshLayout. Callers create it with inflate, which builds
 * R.layout.fragment_home, or with bind, which wraps an existing tree. Both hand off to
 * ViewDataBinding, which creates the concrete subclass and fills the fields once through the
 * protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final RecyclerView rcvShop;

  @NonNull
  public final RecyclerView rcvshopAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final TextView tvAlsolike;

  /**
   * The three RecyclerView parameters are interchangeable to the compiler, so only the caller's
   * argument order decides which list each field refers to.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LinearLayout linearHead, RecyclerView rcvProductList,
      RecyclerView rcvShop, RecyclerView rcvshopAll, SmartRefreshLayout refreshLayout,
      RelativeLayout rel, TabLayout tabProduct, TextView tvAlsolike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.linearHead = linearHead;
    this.rcvProductList = rcvProductList;
    this.rcvShop = rcvShop;
    this.rcvshopAll = rcvshopAll;
    this.refreshLayout = refreshLayout;
    this.rel = rel;
    this.tabProduct = tabProduct;
    this.tvAlsolike = tvAlsolike;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false the caller still adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which binding class to build; component may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless path, ending in the overload below with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a home view tree inflated elsewhere, without inflating again.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result for this view and R.layout.fragment_home to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
