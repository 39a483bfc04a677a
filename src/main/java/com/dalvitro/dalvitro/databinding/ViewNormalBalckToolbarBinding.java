/*
 * Binding for the view_normal_balck_toolbar layout that exposes no child views; the only view it
 * holds is the root, which is kept by the base class. Its static methods either inflate the layout
 * or attach to an existing root, and each routes through a ViewDataBinding helper with the layout
 * id. The overloads without a component argument supply the default component.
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

public abstract class ViewNormalBalckToolbarBinding extends ViewDataBinding {
  /**
   * Forwards everything to the base class, because there are no view fields to store.
   */
  protected ViewNormalBalckToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNormalBalckToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNormalBalckToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalBalckToolbarBinding>inflateInternal(inflater, R.layout.view_normal_balck_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNormalBalckToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNormalBalckToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalBalckToolbarBinding>inflateInternal(inflater, R.layout.view_normal_balck_toolbar, null, false, component);
  }

  /**
   * The view must be the root of a view_normal_balck_toolbar layout, and the result is cast to
   * this type.
   */
  public static ViewNormalBalckToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNormalBalckToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNormalBalckToolbarBinding)bind(component, view, R.layout.view_normal_balck_toolbar);
  }
}
