/*
 * Holds typed references to the ten views of the coupon popup layout and offers factories that
 * either inflate that layout or wrap a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.popwwindows_coupon, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the data binding runtime, not this class, picks the
 * concrete subclass that fills the fields. The view fields are final and set once by the protected
 * constructor, so callers read them but never replace them.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class PopwwindowsCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUse;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearApply;

  @NonNull
  public final LinearLayout llBootonTotalInfo;

  @NonNull
  public final LinearLayout llCounponTip;

  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView tvAmountPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views already found in the layout, in exactly this parameter order;
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  protected PopwwindowsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUse, EditText etCode, ImageView ivClose, LinearLayout linearApply,
      LinearLayout llBootonTotalInfo, LinearLayout llCounponTip, RecyclerView rcvCoupon,
      ShapeTextView shapeTextView, TextView tvAmountPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUse = btUse;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.linearApply = linearApply;
    this.llBootonTotalInfo = llBootonTotalInfo;
    this.llCounponTip = llCounponTip;
    this.rcvCoupon = rcvCoupon;
    this.shapeTextView = shapeTextView;
    this.tvAmountPrice = tvAmountPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned binding's root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwwindowsCouponBinding>inflateInternal(inflater, R.layout.popwwindows_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwwindowsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<PopwwindowsCouponBinding>inflateInternal(inflater, R.layout.popwwindows_coupon, null, false, component);
  }

  public static PopwwindowsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwwindowsCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a popwwindows_coupon layout, because the runtime
    // chooses the binding class from that layout id.
    return (PopwwindowsCouponBinding)bind(component, view, R.layout.popwwindows_coupon);
  }
}
