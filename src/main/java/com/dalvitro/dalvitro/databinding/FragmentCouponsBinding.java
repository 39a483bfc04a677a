/*
 * Gives typed ways to inflate fragment_coupons, or to attach to a view already built from it, and
 * keeps handles to its LinearLayout and its RecyclerView. The entry points without a component
 * pass DataBindingUtil's default component to the deprecated forms, and those call inflateInternal
 * or bind with this layout id.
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

public abstract class FragmentCouponsBinding extends ViewDataBinding {
  /**
   * Held as a final field, set once by the constructor from a concrete subclass.
   */
  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final RecyclerView rcvCoupon;

  /**
   * Takes the two child views in this order, after the base arguments, and stores them in the
   * final fields.
   */
  protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearCoupon, RecyclerView rcvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCoupon = linearCoupon;
    this.rcvCoupon = rcvCoupon;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; when it is true, the tree is
    // added to root.
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }

  public static FragmentCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for a fragment_coupons view to this type.
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }
}
