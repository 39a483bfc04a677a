/*
 * Declares handles for the three views of the cart-side discount gift layout: a gift view and two
 * text views. It also offers static inflate and bind entry points. Each overload without a
 * component parameter substitutes DataBindingUtil's default component and delegates to the
 * deprecated form, which calls ViewDataBinding.inflateInternal or bind with
 * item_full_event_shoppingcart_discount_gift_order.
 * ItemFullEventShoppingcartDiscountGiftOrderBindingImpl fills the fields through the protected
 * constructor.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemFullEventShoppingcartDiscountGiftOrderBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View giftImageView;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinMoney;

  /**
   * All three views are assigned once here and are final afterwards.
   */
  protected ItemFullEventShoppingcartDiscountGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View giftImageView, TextView tvMaxPrice, TextView tvMinMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImageView = giftImageView;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinMoney = tvMinMoney;
  }

  @NonNull
  public static ItemFullEventShoppingcartDiscountGiftOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless an app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventShoppingcartDiscountGiftOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding the tree to it only when attachToRoot is true.
    return ViewDataBinding.<ItemFullEventShoppingcartDiscountGiftOrderBinding>inflateInternal(inflater, R.layout.item_full_event_shoppingcart_discount_gift_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullEventShoppingcartDiscountGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventShoppingcartDiscountGiftOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller decides where the returned root view goes.
    return ViewDataBinding.<ItemFullEventShoppingcartDiscountGiftOrderBinding>inflateInternal(inflater, R.layout.item_full_event_shoppingcart_discount_gift_order, null, false, component);
  }

  public static ItemFullEventShoppingcartDiscountGiftOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullEventShoppingcartDiscountGiftOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id decides which binding class
    // is built.
    return (ItemFullEventShoppingcartDiscountGiftOrderBinding)bind(component, view, R.layout.item_full_event_shoppingcart_discount_gift_order);
  }
}
