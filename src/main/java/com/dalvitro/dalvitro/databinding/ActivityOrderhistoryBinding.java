/*
 * Declares the view fields of the activity_orderhistory layout: an EmptyView, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, an included toolbar binding and a TextView. It also has
 * static entry points that inflate the layout or bind an existing view of it. Overloads without a
 * component pass DataBindingUtil's default component to those that take one. All of these end in
 * ViewDataBinding with R.layout.activity_orderhistory.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderhistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llReviewAlert;

  @NonNull
  public final RecyclerView rcvOrders;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewNormalToolbarBinding toolbarall;

  @NonNull
  public final TextView tvReviewAlert;

  /**
   * Parameters are assigned in order to final fields; the subclass must pass the views in this
   * same order, since several share a type.
   */
  protected ActivityOrderhistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, LinearLayout llReviewAlert, RecyclerView rcvOrders, SmartRefreshLayout smartRefreshLayout, ViewNormalToolbarBinding toolbarall, TextView tvReviewAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llReviewAlert = llReviewAlert;
    this.rcvOrders = rcvOrders;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarall = toolbarall;
    this.tvReviewAlert = tvReviewAlert;
  }

  @NonNull
  public static ActivityOrderhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the untyped component goes to inflateInternal unchanged.
    return ViewDataBinding.<ActivityOrderhistoryBinding>inflateInternal(inflater, R.layout.activity_orderhistory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityOrderhistoryBinding>inflateInternal(inflater, R.layout.activity_orderhistory, null, false, component);
  }

  public static ActivityOrderhistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderhistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view of this layout and casts it.
    return (ActivityOrderhistoryBinding)bind(component, view, R.layout.activity_orderhistory);
  }
}
