/*
 * Gives typed access to the include_orderdetails_title layout: a status TextView found by id and
 * one bindable OrderItemsModule variable. Every static inflate and bind helper ends in the
 * ViewDataBinding library, which builds the concrete subclass for that layout id. That subclass
 * supplies setOrderModule, and getOrderModule returns whatever the setter last stored.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderItemsModule;

public abstract class IncludeOrderdetailsTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatusView;

  /**
   * Kept here so getOrderModule works without the subclass; only setOrderModule writes it, so it
   * stays null until that setter runs.
   */
  @Bindable
  protected OrderItemsModule mOrderModule;

  protected IncludeOrderdetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatusView = tvStatusView;
  }

  public abstract void setOrderModule(@Nullable OrderItemsModule orderModule);

  @Nullable
  public OrderItemsModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static IncludeOrderdetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderdetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderdetailsTitleBinding>inflateInternal(inflater, R.layout.include_orderdetails_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderdetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderdetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the layout is inflated detached and its
    // root becomes the binding's root.
    return ViewDataBinding.<IncludeOrderdetailsTitleBinding>inflateInternal(inflater, R.layout.include_orderdetails_title, null, false, component);
  }

  public static IncludeOrderdetailsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderdetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from include_orderdetails_title, because the
    // library picks the binding class from that layout id.
    return (IncludeOrderdetailsTitleBinding)bind(component, view, R.layout.include_orderdetails_title);
  }
}
