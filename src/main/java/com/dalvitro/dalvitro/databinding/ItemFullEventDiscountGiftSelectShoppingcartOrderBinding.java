/*
 * Declares typed handles for the views of the order-page gift item layout, plus static ways to get
 * a binding for it. A binding can come from inflating the layout fresh or from attaching to a view
 * already inflated from it. Each convenience overload fills in the default binding component and
 * forwards to a deprecated overload that takes the component explicitly. That overload calls
 * ViewDataBinding's inflateInternal or bind with the one layout resource.
 * ItemFullEventDiscountGiftSelectShoppingcartOrderBindingImpl supplies the views through the
 * protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemFullEventDiscountGiftSelectShoppingcartOrderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is non-null only as long as the layout keeps a view
   * with the matching id.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSize;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected ItemFullEventDiscountGiftSelectShoppingcartOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvOldPrice, TextView tvPrice, TextView tvProductName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemFullEventDiscountGiftSelectShoppingcartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the process-wide default component, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventDiscountGiftSelectShoppingcartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters for the top element.
    return ViewDataBinding.<ItemFullEventDiscountGiftSelectShoppingcartOrderBinding>inflateInternal(inflater, R.layout.item_full_event_discount_gift_select_shoppingcart_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFullEventDiscountGiftSelectShoppingcartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullEventDiscountGiftSelectShoppingcartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached nowhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemFullEventDiscountGiftSelectShoppingcartOrderBinding>inflateInternal(inflater, R.layout.item_full_event_discount_gift_select_shoppingcart_order, null, false, component);
  }

  public static ItemFullEventDiscountGiftSelectShoppingcartOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullEventDiscountGiftSelectShoppingcartOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout. The binding class is chosen by
    // layout id, which is why the cast to this type holds.
    return (ItemFullEventDiscountGiftSelectShoppingcartOrderBinding)bind(component, view, R.layout.item_full_event_discount_gift_select_shoppingcart_order);
  }
}
