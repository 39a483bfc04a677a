/*
 * Declares the view fields of the activity_ootddetails layout: an included toolbar binding, an
 * AppBarLayout, a RecyclerView and a SwipeRefreshLayout. It also offers static factories to obtain
 * the binding. Every inflate and bind path ends in ViewDataBinding with the fixed id
 * R.layout.activity_ootddetails. Overloads without a component use DataBindingUtil's default.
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
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityOotddetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final AppBarLayout mpsdkAppBar;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * The constructor only records the views handed over by a subclass; the final fields keep these
   * references from then on.
   */
  protected ActivityOotddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, AppBarLayout mpsdkAppBar, RecyclerView rcvProduct, SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.mpsdkAppBar = mpsdkAppBar;
    this.rcvProduct = rcvProduct;
    this.srl = srl;
  }

  @NonNull
  public static ActivityOotddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; otherwise root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOotddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated; forwards the untyped component and the fixed layout id to inflateInternal.
    return ViewDataBinding.<ActivityOotddetailsBinding>inflateInternal(inflater, R.layout.activity_ootddetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOotddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOotddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the view is not
    // attached.
    return ViewDataBinding.<ActivityOotddetailsBinding>inflateInternal(inflater, R.layout.activity_ootddetails, null, false, component);
  }

  public static ActivityOotddetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOotddetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityOotddetailsBinding)bind(component, view, R.layout.activity_ootddetails);
  }
}
