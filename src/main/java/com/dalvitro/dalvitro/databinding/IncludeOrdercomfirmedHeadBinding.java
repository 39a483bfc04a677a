/*
 * Declares the typed binding for the include_ordercomfirmed_head layout and exposes two TextViews
 * and a WebView as final fields. Instances come from the static inflate or bind methods, which
 * pass this layout id to ViewDataBinding and use the default component when none is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class IncludeOrdercomfirmedHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToreview;

  @NonNull
  public final TextView tvVieworder;

  /**
   * Typed as android.webkit.WebView, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final WebView webView;

  /**
   * Argument order matters, because tvToreview and tvVieworder share a type and swapping them
   * would still compile.
   */
  protected IncludeOrdercomfirmedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToreview, TextView tvVieworder, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToreview = tvToreview;
    this.tvVieworder = tvVieworder;
    this.webView = webView;
  }

  @NonNull
  public static IncludeOrdercomfirmedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdercomfirmedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<IncludeOrdercomfirmedHeadBinding>inflateInternal(inflater, R.layout.include_ordercomfirmed_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrdercomfirmedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdercomfirmedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout params.
    return ViewDataBinding.<IncludeOrdercomfirmedHeadBinding>inflateInternal(inflater, R.layout.include_ordercomfirmed_head, null, false, component);
  }

  public static IncludeOrdercomfirmedHeadBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrdercomfirmedHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the result is cast to this type.
    return (IncludeOrdercomfirmedHeadBinding)bind(component, view, R.layout.include_ordercomfirmed_head);
  }
}
