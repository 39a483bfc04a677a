/*
 * Keeps typed references to the widgets of the fragment_new layout, so callers reach each view
 * through a field instead of a lookup by id. The static inflate overloads build a new view tree
 * from R.layout.fragment_new through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. A concrete subclass
 * passes the views to the protected constructor, which stores each one once in a final field.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.MyWebView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final View coorLayout;

  @NonNull
  public final LikeButton ibLike;

  /**
   * This field holds a nested binding object, not a View; the included toolbar's widgets are
   * reached through it.
   */
  @NonNull
  public final ToolbarHomeBinding includeToolbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar pbWebLoad;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final RecyclerView rcvShop;

  /**
   * This field is typed as a plain WebView, while webView below is a MyWebView; the two come from
   * different binding slots, so they are separate widgets.
   */
  @NonNull
  public final WebView rlWebView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshProductLayout;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final MyWebView webView;

  /**
   * The view arguments come in the same order as the subclass's binding slots 1 to 13;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, View coorLayout, LikeButton ibLike, ToolbarHomeBinding includeToolbar, LinearLayout llContainer, ProgressBar pbWebLoad, RecyclerView rcvProductList, RecyclerView rcvShop, WebView rlWebView, SmartRefreshLayout smartRefreshLayout, SmartRefreshLayout smartRefreshProductLayout, TabLayout tabProduct, TextView tvTabTitle, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coorLayout = coorLayout;
    this.ibLike = ibLike;
    this.includeToolbar = includeToolbar;
    this.llContainer = llContainer;
    this.pbWebLoad = pbWebLoad;
    this.rcvProductList = rcvProductList;
    this.rcvShop = rcvShop;
    this.rlWebView = rlWebView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshProductLayout = smartRefreshProductLayout;
    this.tabProduct = tabProduct;
    this.tvTabTitle = tvTabTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, null, false, component);
  }

  public static FragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentNewBinding)bind(component, view, R.layout.fragment_new);
  }
}
