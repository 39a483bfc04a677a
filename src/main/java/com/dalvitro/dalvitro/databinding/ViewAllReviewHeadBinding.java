/*
 * Wraps the view_all_review_head layout for the androidx data binding library, adding no view
 * references or bindable variables beyond the base ViewDataBinding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_all_review_head, and bind overloads end in
 * the library's bind for that id. The shorter forms supply DataBindingUtil.getDefaultComponent()
 * as the component.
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

public abstract class ViewAllReviewHeadBinding extends ViewDataBinding {
  protected ViewAllReviewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAllReviewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllReviewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllReviewHeadBinding>inflateInternal(inflater, R.layout.view_all_review_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllReviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllReviewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ViewAllReviewHeadBinding>inflateInternal(inflater, R.layout.view_all_review_head, null, false, component);
  }

  public static ViewAllReviewHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllReviewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for view_all_review_head from this layout
    // id.
    return (ViewAllReviewHeadBinding)bind(component, view, R.layout.view_all_review_head);
  }
}
