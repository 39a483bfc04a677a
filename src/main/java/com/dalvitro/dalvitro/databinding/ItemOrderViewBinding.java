/*
 * Gives typed access to the product image, three text views and the review text view of the
 * item_order_view layout. It also declares one bindable OrderItemViewModule variable, whose setter
 * a concrete subclass supplies. Inflate overloads build the layout and bind wraps an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their twins,
 * so all routes use the same layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderItemViewModule;

public abstract class ItemOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvReview;

  /**
   * Null until setOrderItemModule runs in the subclass; getOrderItemModule only reads it.
   */
  @Bindable
  protected OrderItemViewModule mOrderItemModule;

  /**
   * Views are stored in parameter order, so the argument order is what ties each field to its
   * view.
   */
  protected ItemOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView textView3, TextView textView5, TextView textView6, TextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvReview = tvReview;
  }

  public abstract void setOrderItemModule(@Nullable OrderItemViewModule orderItemModule);

  @Nullable
  public OrderItemViewModule getOrderItemModule() {
    return mOrderItemModule;
  }

  @NonNull
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root means no parent
    // layout params.
    return ViewDataBinding.<ItemOrderViewBinding>inflateInternal(inflater, R.layout.item_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation for callers that add the view themselves.
    return ViewDataBinding.<ItemOrderViewBinding>inflateInternal(inflater, R.layout.item_order_view, null, false, component);
  }

  public static ItemOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_order_view view; the cast depends on the base bind mapping that
    // layout id to this type.
    return (ItemOrderViewBinding)bind(component, view, R.layout.item_order_view);
  }
}
