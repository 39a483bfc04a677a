/*
 * Declares the typed views of the fragment_efficacy_coupons layout, two LinearLayouts, a
 * RecyclerView and a SmartRefreshLayout, and static ways to create or attach a binding. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_efficacy_coupons, and the bind overloads go through ViewDataBinding.bind with
 * that id, so a view from a different layout fails the cast. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEfficacyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses call this, passing views already looked up in the inflated tree in the order
   * the fields are declared.
   */
  protected FragmentEfficacyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearCoupon, LinearLayout llEmpty, RecyclerView rcvCoupon, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCoupon = linearCoupon;
    this.llEmpty = llEmpty;
    this.rcvCoupon = rcvCoupon;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentEfficacyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEfficacyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the view is returned unattached.
    return ViewDataBinding.<FragmentEfficacyCouponsBinding>inflateInternal(inflater, R.layout.fragment_efficacy_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEfficacyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEfficacyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root layout params are not applied until the caller adds
    // the view.
    return ViewDataBinding.<FragmentEfficacyCouponsBinding>inflateInternal(inflater, R.layout.fragment_efficacy_coupons, null, false, component);
  }

  public static FragmentEfficacyCouponsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEfficacyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding; the cast fails if view came from another layout.
    return (FragmentEfficacyCouponsBinding)bind(component, view, R.layout.fragment_efficacy_coupons);
  }
}
