/*
 * Declares the typed views of the fragment_home_webview layout and static ways to inflate or bind
 * it. Besides a ProgressBar, a SmartRefreshLayout and a MyWebView, it holds include, a nested
 * ViewNormalToolbarBinding for an included toolbar layout, so callers reach the toolbar's views
 * through that binding. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_webview, and bind casts the result of ViewDataBinding.bind for the same
 * id; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MyWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding include;

  @NonNull
  public final ProgressBar pbWebLoad;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MyWebView webView;

  /**
   * Subclasses pass views and the included binding already resolved from the inflated tree.
   */
  protected FragmentHomeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding include, ProgressBar pbWebLoad, SmartRefreshLayout smartRefreshLayout, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pbWebLoad = pbWebLoad;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built and returned.
    return ViewDataBinding.<FragmentHomeWebviewBinding>inflateInternal(inflater, R.layout.fragment_home_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false returns the view unattached.
    return ViewDataBinding.<FragmentHomeWebviewBinding>inflateInternal(inflater, R.layout.fragment_home_webview, null, false, component);
  }

  public static FragmentHomeWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if view was not inflated from fragment_home_webview.
    return (FragmentHomeWebviewBinding)bind(component, view, R.layout.fragment_home_webview);
  }
}
