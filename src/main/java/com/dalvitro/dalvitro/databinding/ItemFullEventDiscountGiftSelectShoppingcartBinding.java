/*
 * Exposes the seven views of the item_full_event_discount_gift_select_shoppingcart layout as
 * public final fields: a ClockView5, an ImageView, a LinearLayout and four TextViews. Instances
 * come from inflating that layout, with or without a parent, or from wrapping a view already
 * inflated from it. Each path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_full_event_discount_gift_select_shoppingcart, and the concrete subclass fills the
 * fields through the protected constructor.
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
import com.dalvitro.dalvitro.view.customview.ClockView5;

public abstract class ItemFullEventDiscountGiftSelectShoppingcartBinding extends ViewDataBinding {
  @NonNull
  public final ClockView5 cvProduct;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSize;

  /**
   * Four parameters are TextViews, so a subclass that passed tvOldPrice and tvPrice in swapped
   * order would still compile but fill the wrong fields.
   */
  protected ItemFullEventDiscountGiftSelectShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount, ClockView5 cvProduct, ImageView ivImage, LinearLayout llLimitTime, TextView tvOldPrice, TextView tvPrice, TextView tvProductName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProduct = cvProduct;
    this.ivImage = ivImage;
    this.llLimitTime = llLimitTime;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemFullEventDiscountGiftSelectShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the deprecated four-argument form, which inflates
    // against root and adds the view to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventDiscountGiftSelectShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFullEventDiscountGiftSelectShoppingcartBinding>inflateInternal(inflater, R.layout.item_full_event_discount_gift_select_shoppingcart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullEventDiscountGiftSelectShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventDiscountGiftSelectShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no layout params at inflation.
    return ViewDataBinding.<ItemFullEventDiscountGiftSelectShoppingcartBinding>inflateInternal(inflater, R.layout.item_full_event_discount_gift_select_shoppingcart, null, false, component);
  }

  public static ItemFullEventDiscountGiftSelectShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullEventDiscountGiftSelectShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of inflating a new one; the cast assumes it came
    // from this layout.
    return (ItemFullEventDiscountGiftSelectShoppingcartBinding)bind(component, view, R.layout.item_full_event_discount_gift_select_shoppingcart);
  }
}
