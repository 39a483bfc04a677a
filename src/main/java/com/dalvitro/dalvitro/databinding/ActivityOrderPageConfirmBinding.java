/*
 * Declares the typed view holder for the order confirmation layout: a close button, a cart item
 * list, a place-order button and a total text. The protected constructor stores the views a
 * subclass passes in. The static inflate and bind overloads create or attach an instance for that
 * single layout resource. The overloads without a component supply DataBindingUtil's default
 * component and pass it to the deprecated overloads.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityOrderPageConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvShoppingcartRecyclerView;

  @NonNull
  public final ShapeTextView shapeTextPlaceOrder;

  @NonNull
  public final TextView tvNormalTotal;

  /**
   * Views must be passed in this parameter order; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityOrderPageConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibClose, RecyclerView rvShoppingcartRecyclerView,
      ShapeTextView shapeTextPlaceOrder, TextView tvNormalTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.rvShoppingcartRecyclerView = rvShoppingcartRecyclerView;
    this.shapeTextPlaceOrder = shapeTextPlaceOrder;
    this.tvNormalTotal = tvNormalTotal;
  }

  @NonNull
  public static ActivityOrderPageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root.
    return ViewDataBinding.<ActivityOrderPageConfirmBinding>inflateInternal(inflater, R.layout.activity_order_page_confirm, null, false, component);
  }

  @NonNull
  public static ActivityOrderPageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPageConfirmBinding>inflateInternal(inflater, R.layout.activity_order_page_confirm, root, attachToRoot, component);
  }

  public static ActivityOrderPageConfirmBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPageConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout on the view; the result is cast to this
    // type.
    return (ActivityOrderPageConfirmBinding)bind(component, view, R.layout.activity_order_page_confirm);
  }
}
