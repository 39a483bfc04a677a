/*
 * Binding for item_bag_coupon that exposes six child views and one bindable value, a BagCoupon
 * held in mCoupon. The constructor stores the views it receives; setCoupon is abstract, so the
 * concrete class decides how a coupon is stored and applied, while getCoupon returns the held
 * value. Instances come from the static inflate overloads, which inflate R.layout.item_bag_coupon,
 * or from bind, which wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.BagCoupon;

public abstract class ItemBagCouponBinding extends ViewDataBinding {
  /**
   * flCouponArrow is a FrameLayout and ivCouponLabel an ImageView; like the four views below, they
   * are set once in the constructor.
   */
  @NonNull
  public final FrameLayout flCouponArrow;

  @NonNull
  public final ImageView ivCouponLabel;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponPoint;

  @Bindable
  protected BagCoupon mCoupon;

  protected ItemBagCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flCouponArrow, ImageView ivCouponLabel, LinearLayout llCoupon, TextView tvCoupon, TextView tvCouponLabel, TextView tvCouponPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCouponArrow = flCouponArrow;
    this.ivCouponLabel = ivCouponLabel;
    this.llCoupon = llCoupon;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponPoint = tvCouponPoint;
  }

  public abstract void setCoupon(@Nullable BagCoupon coupon);

  @Nullable
  public BagCoupon getCoupon() {
    // Returns the reference held in mCoupon as is, or null if nothing has been assigned.
    return mCoupon;
  }

  @NonNull
  public static ItemBagCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Same inflate path as the other overloads, keyed by R.layout.item_bag_coupon.
    return ViewDataBinding.<ItemBagCouponBinding>inflateInternal(inflater, R.layout.item_bag_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemBagCouponBinding>inflateInternal(inflater, R.layout.item_bag_coupon, null, false, component);
  }

  public static ItemBagCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_bag_coupon.
    return (ItemBagCouponBinding)bind(component, view, R.layout.item_bag_coupon);
  }
}
