/*
 * Typed binding for the view_empty layout that exposes an ImageView, a LinearLayout and two
 * TextViews as final fields. Callers get an instance in one of two ways: inflate the layout
 * through an inflate overload, or attach to a view that is already inflated with bind. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * ones, which give the layout id to ViewDataBinding. ViewEmptyBindingImpl finds the views and
 * passes them up, so each field is set once in the constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvMsg;

  /**
   * Receives views that the subclass has already found in the tree. _localFieldCount is the number
   * of observable fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout linear, TextView tvFunc, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.linear = linear;
    this.tvFunc = tvFunc;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check that view belongs to view_empty and pick the
    // binding class for it.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
