/*
 * Gives typed access to the five views of item_ponits_coupon_sign: two images, a RelativeLayout
 * and two text views. Instances come from the static factories, which reach
 * ViewDataBinding.inflateInternal to inflate the layout or ViewDataBinding.bind to wrap an
 * existing view. In both cases the library creates the concrete subclass, which passes the located
 * views to the protected constructor. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

/**
 * Abstract: the concrete subclass supplies the views and all rebind behaviour.
 */
public abstract class ItemPonitsCouponSignBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftVis;

  @NonNull
  public final android.widget.ImageView ivSignGiftStatus;

  @NonNull
  public final android.widget.RelativeLayout rlSelectCon;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvPoint;

  /**
   * Stores each view once in a final field. The argument order has to mirror the slot order the
   * subclass casts from its bindings array.
   */
  protected ItemPonitsCouponSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGiftVis, android.widget.ImageView ivSignGiftStatus, android.widget.RelativeLayout rlSelectCon, android.widget.TextView tvDate, android.widget.TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftVis = ivGiftVis;
    this.ivSignGiftStatus = ivSignGiftStatus;
    this.rlSelectCon = rlSelectCon;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, if given, only
   * shapes its layout params.
   */
  @NonNull
  public static ItemPonitsCouponSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPonitsCouponSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this class uses R.layout.item_ponits_coupon_sign, so a binding always
    // matches that XML.
    return ViewDataBinding.<ItemPonitsCouponSignBinding>inflateInternal(inflater, R.layout.item_ponits_coupon_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPonitsCouponSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes on to the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPonitsCouponSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPonitsCouponSignBinding>inflateInternal(inflater, R.layout.item_ponits_coupon_sign, null, false, component);
  }

  /**
   * Wraps an already inflated item_ponits_coupon_sign view instead of inflating a new one.
   */
  public static ItemPonitsCouponSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPonitsCouponSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPonitsCouponSignBinding)bind(component, view, R.layout.item_ponits_coupon_sign);
  }
}
