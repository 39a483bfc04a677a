/*
 * Exposes the activity_pointshistory layout as typed fields: a nested toolbar binding, a
 * LoadMoreRecyclerView and four TextViews. Factories either inflate the layout or bind an existing
 * view of it. Component-less overloads supply DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass R.layout.activity_pointshistory to ViewDataBinding and cast the
 * result to this type.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.LoadMoreRecyclerView;

public abstract class ActivityPointshistoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final LoadMoreRecyclerView recyclerPonits;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvRecived;

  @NonNull
  public final TextView tvUsed;

  /**
   * Positional arguments: tvAll, tvExpired, tvRecived and tvUsed are all TextView, so a swap in
   * the subclass compiles but binds the wrong view to each field.
   */
  protected ActivityPointshistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, LoadMoreRecyclerView recyclerPonits, TextView tvAll, TextView tvExpired, TextView tvRecived, TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerPonits = recyclerPonits;
    this.tvAll = tvAll;
    this.tvExpired = tvExpired;
    this.tvRecived = tvRecived;
    this.tvUsed = tvUsed;
  }

  @NonNull
  public static ActivityPointshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointshistoryBinding>inflateInternal(inflater, R.layout.activity_pointshistory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointshistoryBinding>inflateInternal(inflater, R.layout.activity_pointshistory, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_pointshistory, using the default component.
   */
  public static ActivityPointshistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointshistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointshistoryBinding)bind(component, view, R.layout.activity_pointshistory);
  }
}
