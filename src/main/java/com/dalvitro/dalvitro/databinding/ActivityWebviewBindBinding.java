/*
 * Exposes the views of activity_webview_bind (a toolbar include, a progress bar and a WebView)
 * along with the static inflate and bind factories for the layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which give
 * R.layout.activity_webview_bind to ViewDataBinding. The subclass sets the final fields through
 * the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityWebviewBindBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included toolbar layout; the toolbar's views are reached
   * through it rather than as direct fields.
   */
  @NonNull
  public final ViewNormalToolbarBinding include;

  @NonNull
  public final ProgressBar pbWebLoad;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount reserves observable slots in the base class, and the subclass passes 1 for
   * the include.
   */
  protected ActivityWebviewBindBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding include, ProgressBar pbWebLoad, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.pbWebLoad = pbWebLoad;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBindBinding>inflateInternal(inflater, R.layout.activity_webview_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityWebviewBindBinding>inflateInternal(inflater, R.layout.activity_webview_bind, null, false, component);
  }

  public static ActivityWebviewBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the view for this layout id to this type.
    return (ActivityWebviewBindBinding)bind(component, view, R.layout.activity_webview_bind);
  }
}
