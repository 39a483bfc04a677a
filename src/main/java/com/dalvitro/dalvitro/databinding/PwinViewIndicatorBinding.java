/*
 * Exposes static entry points that inflate or bind the pwin_view_indicator layout. No view in that
 * layout has an id, so this binding carries no view fields. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that pass
 * R.layout.pwin_view_indicator to the ViewDataBinding runtime.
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

public abstract class PwinViewIndicatorBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments; PwinViewIndicatorBindingImpl passes 0 for the observed field
   * count.
   */
  protected PwinViewIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PwinViewIndicatorBinding>inflateInternal(inflater, R.layout.pwin_view_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwinViewIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the tree detached, so the caller adds it and sets its layout
    // parameters.
    return ViewDataBinding.<PwinViewIndicatorBinding>inflateInternal(inflater, R.layout.pwin_view_indicator, null, false, component);
  }

  public static PwinViewIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwinViewIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's ViewDataBinding result to this type.
    return (PwinViewIndicatorBinding)bind(component, view, R.layout.pwin_view_indicator);
  }
}
