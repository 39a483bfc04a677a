/*
 * Gives typed access to a ClockViewWaiting, an ImageView, a RecyclerView and a TextView from the
 * item_shoppingcart_order_item_wait layout, and offers static factories for that layout. Each
 * inflate overload without a component argument looks up DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload calls inflateInternal with this layout id. The
 * bind overloads follow the same path for an existing view. The four fields are final and set once
 * by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockViewWaiting;

public abstract class ItemShoppingcartOrderItemWaitBinding extends ViewDataBinding {
  @NonNull
  public final ClockViewWaiting clockViewWaiting;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView recyclerWaitPayment;

  @NonNull
  public final TextView tvVieworder;

  /**
   * Each argument must already have its field's type. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass watches.
   */
  protected ItemShoppingcartOrderItemWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, ClockViewWaiting clockViewWaiting, ImageView ivTime, RecyclerView recyclerWaitPayment, TextView tvVieworder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockViewWaiting = clockViewWaiting;
    this.ivTime = ivTime;
    this.recyclerWaitPayment = recyclerWaitPayment;
    this.tvVieworder = tvVieworder;
  }

  @NonNull
  public static ItemShoppingcartOrderItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which leaves the inflation path identical to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartOrderItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root still supplies layout parameters but does not receive the
    // tree.
    return ViewDataBinding.<ItemShoppingcartOrderItemWaitBinding>inflateInternal(inflater, R.layout.item_shoppingcart_order_item_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcartOrderItemWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartOrderItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemShoppingcartOrderItemWaitBinding>inflateInternal(inflater, R.layout.item_shoppingcart_order_item_wait, null, false, component);
  }

  public static ItemShoppingcartOrderItemWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartOrderItemWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view. The cast holds only for a tree from this layout.
    return (ItemShoppingcartOrderItemWaitBinding)bind(component, view, R.layout.item_shoppingcart_order_item_wait);
  }
}
