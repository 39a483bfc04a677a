/*
 * Abstract binding for the activity_klarna layout with three final references: a Button, the
 * included toolbar binding and a payment view from the imported payments SDK. The concrete binding
 * resolves them and passes them to the protected constructor. The static overloads inflate or bind
 * the layout, using DataBindingUtil's default component unless one is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView;

public abstract class ActivityKlarnaBinding extends ViewDataBinding {
  @NonNull
  public final Button btNormalCheckout;

  /**
   * Included toolbar binding; the concrete class marks it as contained and forwards invalidation
   * and lifecycle to it.
   */
  @NonNull
  public final ViewNormalToolbarBinding include;

  @NonNull
  public final KlarnaPaymentView paymentView;

  /**
   * Stores the three references as given; they are final, so they cannot be replaced later.
   */
  protected ActivityKlarnaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNormalCheckout, ViewNormalToolbarBinding include, KlarnaPaymentView paymentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNormalCheckout = btNormalCheckout;
    this.include = include;
    this.paymentView = paymentView;
  }

  @NonNull
  public static ActivityKlarnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlarnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_klarna into its concrete binding, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityKlarnaBinding>inflateInternal(inflater, R.layout.activity_klarna, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlarnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlarnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is created detached.
    return ViewDataBinding.<ActivityKlarnaBinding>inflateInternal(inflater, R.layout.activity_klarna, null, false, component);
  }

  public static ActivityKlarnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlarnaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for activity_klarna on the given view.
    return (ActivityKlarnaBinding)bind(component, view, R.layout.activity_klarna);
  }
}
