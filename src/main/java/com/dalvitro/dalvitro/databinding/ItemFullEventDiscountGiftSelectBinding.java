/*
 * Holds typed references to the eight views of the item_full_event_discount_gift_select layout,
 * including a ClockView11, a SwipeLinearLayout and four TextViews. It also offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_full_event_discount_gift_select, so
 * the subclass chosen by the data binding library finds the views and passes them to the protected
 * constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockView11;
import com.dalvitro.dalvitro.view.customview.SwipeLinearLayout;

public abstract class ItemFullEventDiscountGiftSelectBinding extends ViewDataBinding {
  @NonNull
  public final ClockView11 cvProduct;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final SwipeLinearLayout swipLinerLayout;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSize;

  /**
   * Four parameters share the TextView type, so swapping two of them in a subclass would still
   * compile and fill the wrong field; keep the order cvProduct through tvSize.
   */
  protected ItemFullEventDiscountGiftSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ClockView11 cvProduct, ImageView ivImage, LinearLayout llLimitTime, SwipeLinearLayout swipLinerLayout, TextView tvOldPrice, TextView tvPrice, TextView tvProductName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
    this.ivImage = ivImage;
    this.llLimitTime = llLimitTime;
    this.swipLinerLayout = swipLinerLayout;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemFullEventDiscountGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the view is inflated against
    // root for its layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventDiscountGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullEventDiscountGiftSelectBinding>inflateInternal(inflater, R.layout.item_full_event_discount_gift_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullEventDiscountGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventDiscountGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFullEventDiscountGiftSelectBinding>inflateInternal(inflater, R.layout.item_full_event_discount_gift_select, null, false, component);
  }

  public static ItemFullEventDiscountGiftSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullEventDiscountGiftSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout using the caller's component, and casts the
    // result to this type.
    return (ItemFullEventDiscountGiftSelectBinding)bind(component, view, R.layout.item_full_event_discount_gift_select);
  }
}
