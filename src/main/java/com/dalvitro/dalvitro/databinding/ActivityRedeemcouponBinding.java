/*
 * Typed handle for the activity_redeemcoupon layout. It holds public final references to the
 * included toolbar, the coupon RecyclerView and the points TextView, plus static factories that
 * inflate the layout or attach to an existing view. Every inflate overload reaches inflateInternal
 * with the same layout id, and every bind overload reaches the library bind. The library picks the
 * concrete subclass, which fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ActivityRedeemcouponBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final TextView tvPonits;

  /**
   * Argument order must match the subclass's super call, which takes these from mapped slots 1, 2
   * and 3.
   */
  protected ActivityRedeemcouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, RecyclerView recyclerViewCoupon, TextView tvPonits) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set once here and is final, so the references live as long as the binding.
    this.includeToolbar = includeToolbar;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.tvPonits = tvPonits;
  }

  @NonNull
  public static ActivityRedeemcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_redeemcoupon under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityRedeemcouponBinding>inflateInternal(inflater, R.layout.activity_redeemcoupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemcouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemcouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ActivityRedeemcouponBinding>inflateInternal(inflater, R.layout.activity_redeemcoupon, null, false, component);
  }

  public static ActivityRedeemcouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemcouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from activity_redeemcoupon; the cast narrows the library's result to
    // this type.
    return (ActivityRedeemcouponBinding)bind(component, view, R.layout.activity_redeemcoupon);
  }
}
