/*
 * Gives typed access to include_securecheckout, which exposes no child views or variables; callers
 * reach the tree only through getRoot. The inflate overloads build the tree with its binding, and
 * the bind overloads wrap an existing tree. The forms without a component use DataBindingUtil's
 * default one and pass it to the deprecated forms.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class IncludeSecurecheckoutBinding extends ViewDataBinding {
  /**
   * Takes no views because the subclass has none to pass.
   */
  protected IncludeSecurecheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeSecurecheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSecurecheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<IncludeSecurecheckoutBinding>inflateInternal(inflater, R.layout.include_securecheckout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSecurecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSecurecheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<IncludeSecurecheckoutBinding>inflateInternal(inflater, R.layout.include_securecheckout, null, false, component);
  }

  public static IncludeSecurecheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSecurecheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from include_securecheckout, or the cast does not hold.
    return (IncludeSecurecheckoutBinding)bind(component, view, R.layout.include_securecheckout);
  }
}
