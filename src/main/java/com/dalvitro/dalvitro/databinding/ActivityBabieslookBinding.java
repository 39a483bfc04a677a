package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

/**
 * Typed holder for activity_babieslook. includeToolbar is itself a binding for an included layout,
 * not a View, so the toolbar's views are reached through it.
 */
public abstract class ActivityBabieslookBinding extends ViewDataBinding {

  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final TextView tvMore;

  /**
   * Arguments are stored in field order. includeToolbar arrives as an already built binding, so
   * the caller must create it before this constructor runs.
   */
  protected ActivityBabieslookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding includeToolbar, RecyclerView rcvProductList, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rcvProductList = rcvProductList;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ActivityBabieslookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_babieslook, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBabieslookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. A binding for any other layout cannot come back from this
    // method.
    return ViewDataBinding.<ActivityBabieslookBinding>inflateInternal(inflater, R.layout.activity_babieslook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabieslookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_babieslook, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBabieslookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the caller must place the returned view itself.
    return ViewDataBinding.<ActivityBabieslookBinding>inflateInternal(inflater, R.layout.activity_babieslook, null, false, component);
  }

  public static ActivityBabieslookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ActivityBabieslookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type. The layout id selects which binding class is created for the
    // view.
    return (ActivityBabieslookBinding)bind(component, view, R.layout.activity_babieslook);
  }
}
