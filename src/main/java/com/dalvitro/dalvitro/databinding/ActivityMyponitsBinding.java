/*
 * Binds the activity_myponits layout to typed final fields: the included toolbar's own binding, a
 * RecyclerView and a SwipeRefreshLayout. The static factories either inflate the layout,
 * optionally into a parent, or wrap a view tree already inflated from it. When no component is
 * given, they pass DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;

public abstract class ActivityMyponitsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar; its views are reached through it, not as fields here.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerPonits;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Views must be passed in declaration order; each is stored once and, being final, never
   * reassigned.
   */
  protected ActivityMyponitsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, RecyclerView recyclerPonits, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerPonits = recyclerPonits;
    this.srl = srl;
  }

  @NonNull
  public static ActivityMyponitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyponitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyponitsBinding>inflateInternal(inflater, R.layout.activity_myponits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyponitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyponitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ActivityMyponitsBinding>inflateInternal(inflater, R.layout.activity_myponits, null, false, component);
  }

  public static ActivityMyponitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyponitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving activity_myponits to this binding type.
    return (ActivityMyponitsBinding)bind(component, view, R.layout.activity_myponits);
  }
}
