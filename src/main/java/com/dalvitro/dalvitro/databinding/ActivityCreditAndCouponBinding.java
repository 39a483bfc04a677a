/*
 * Holds typed references to the eleven views of the activity_credit_and_coupon layout: two
 * Buttons, a FrameLayout, an ImageButton, three LinearLayouts and four TextViews. A subclass
 * constructor passes each one in, and it is stored once in a public final field. The static
 * inflate and bind overloads all end in ViewDataBinding's inflation or lookup for this layout id.
 * DataBindingUtil.getDefaultComponent() is substituted when no component is given. There are no
 * included layouts or observed fields.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityCreditAndCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btCoupon;

  @NonNull
  public final Button btCredit;

  /**
   * fl is a FrameLayout with no narrower type, so callers cast nothing further to use it as a
   * container.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * ibBack is an ImageButton, not a Button, so it is typed separately from btCoupon and btCredit.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llExpiredCoupons;

  @NonNull
  public final LinearLayout llTopOfCredits;

  @NonNull
  public final LinearLayout llUnusedCoupons;

  @NonNull
  public final TextView tvExpiredCoupons;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusedCoupons;

  /**
   * Arguments follow the subclass's bindings slots 1 to 11 in order. Each is assigned once, so the
   * references cannot change after construction.
   */
  protected ActivityCreditAndCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCoupon, Button btCredit, FrameLayout fl, ImageButton ibBack, LinearLayout llExpiredCoupons, LinearLayout llTopOfCredits, LinearLayout llUnusedCoupons, TextView tvExpiredCoupons, TextView tvRight, TextView tvTitle, TextView tvUnusedCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCoupon = btCoupon;
    this.btCredit = btCredit;
    this.fl = fl;
    this.ibBack = ibBack;
    this.llExpiredCoupons = llExpiredCoupons;
    this.llTopOfCredits = llTopOfCredits;
    this.llUnusedCoupons = llUnusedCoupons;
    this.tvExpiredCoupons = tvExpiredCoupons;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUnusedCoupons = tvUnusedCoupons;
  }

  @NonNull
  public static ActivityCreditAndCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditAndCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent. attachToRoot chooses between adding the view to root and only
    // taking layout parameters from it.
    return ViewDataBinding.<ActivityCreditAndCouponBinding>inflateInternal(inflater, R.layout.activity_credit_and_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditAndCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditAndCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCreditAndCouponBinding>inflateInternal(inflater, R.layout.activity_credit_and_coupon, null, false, component);
  }

  public static ActivityCreditAndCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditAndCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view by layout id. The cast assumes view came from
    // activity_credit_and_coupon.
    return (ActivityCreditAndCouponBinding)bind(component, view, R.layout.activity_credit_and_coupon);
  }
}
