/*
 * Gives typed access to the include_paymentorder_head layout: an icon, a delivery row, an
 * ImageView named tvEdit and an order-time TextView are exposed by id, along with one bindable
 * OrderDetailViewModule from the app's own viewmodule package. The static inflate and bind helpers
 * go through the ViewDataBinding library with the layout id. The library returns the subclass that
 * implements setOrderModule and finds the four views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule;

public abstract class IncludePaymentorderHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearDelivery;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Stored by the subclass's setOrderModule and read back by getOrderModule; it is null before the
   * first set.
   */
  @Bindable
  protected OrderDetailViewModule mOrderModule;

  /**
   * The views come in already found, so their order must match the subclass call: ivIcon,
   * linearDelivery, tvEdit, tvOrderTime.
   */
  protected IncludePaymentorderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout linearDelivery, ImageView tvEdit, TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.linearDelivery = linearDelivery;
    this.tvEdit = tvEdit;
    this.tvOrderTime = tvOrderTime;
  }

  public abstract void setOrderModule(@Nullable OrderDetailViewModule orderModule);

  @Nullable
  public OrderDetailViewModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePaymentorderHeadBinding>inflateInternal(inflater, R.layout.include_paymentorder_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePaymentorderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false.
    return ViewDataBinding.<IncludePaymentorderHeadBinding>inflateInternal(inflater, R.layout.include_paymentorder_head, null, false, component);
  }

  public static IncludePaymentorderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePaymentorderHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from include_paymentorder_head.
    return (IncludePaymentorderHeadBinding)bind(component, view, R.layout.include_paymentorder_head);
  }
}
