/*
 * Gives typed ways to inflate fragment_clog, or to bind a view already built from it, and keeps
 * public handles to its ten named children. The handles include a Banner, two WebView fields, a
 * ProgressBar, a SmartRefreshLayout, a TabLayout, a TextView, a HeaderViewPager, a plain View and
 * the binding of an included toolbar_home layout. The entry points without a component use
 * DataBindingUtil's default component and pass on to the deprecated forms. Those call
 * inflateInternal or bind with this layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.HeaderViewPager;
import com.dalvitro.dalvitro.view.customview.MyWebView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentClogBinding extends ViewDataBinding {
  @NonNull
  public final Banner clogBanner;

  /**
   * Typed as plain View, so code that needs a narrower type must cast it.
   */
  @NonNull
  public final View coorLayout;

  /**
   * A child binding for the included toolbar_home layout; its views are reached through it.
   */
  @NonNull
  public final ToolbarHomeBinding includeToolbar;

  @NonNull
  public final ProgressBar pbWebLoad;

  /**
   * Typed as WebView, while webView below is typed as MyWebView; the two map to different ids.
   */
  @NonNull
  public final WebView rlWebView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as HeaderViewPager from this app's customview package.
   */
  @NonNull
  public final HeaderViewPager vpProductv1;

  @NonNull
  public final MyWebView webView;

  /**
   * The subclass fills these from bindings slots 1 to 10 in this order, with the toolbar binding
   * in slot 3.
   */
  protected FragmentClogBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner clogBanner, View coorLayout, ToolbarHomeBinding includeToolbar, ProgressBar pbWebLoad, WebView rlWebView, SmartRefreshLayout smartRefreshLayout, TabLayout tabProduct, TextView tvTabTitle, HeaderViewPager vpProductv1, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clogBanner = clogBanner;
    this.coorLayout = coorLayout;
    this.includeToolbar = includeToolbar;
    this.pbWebLoad = pbWebLoad;
    this.rlWebView = rlWebView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabProduct = tabProduct;
    this.tvTabTitle = tvTabTitle;
    this.vpProductv1 = vpProductv1;
    this.webView = webView;
  }

  @NonNull
  public static FragmentClogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; when it is true, the view is
    // added to root.
    return ViewDataBinding.<FragmentClogBinding>inflateInternal(inflater, R.layout.fragment_clog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the result is detached.
    return ViewDataBinding.<FragmentClogBinding>inflateInternal(inflater, R.layout.fragment_clog, null, false, component);
  }

  public static FragmentClogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for a fragment_clog view to this type.
    return (FragmentClogBinding)bind(component, view, R.layout.fragment_clog);
  }
}
