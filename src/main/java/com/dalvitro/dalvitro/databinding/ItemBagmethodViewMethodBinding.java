/*
 * Gives typed access to five views of item_bagmethod_view_method and holds one bindable variable,
 * a BagEntity.ShippingMethodsEntity, in mMethod. A binding comes from inflate or bind; the public
 * overloads pass DataBindingUtil's default component to deprecated ones that use
 * R.layout.item_bagmethod_view_method. After that, setMethod, implemented by the concrete
 * subclass, stores the entity and schedules a rebind. getMethod returns the last stored value,
 * which is null until set.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.BagEntity;

public abstract class ItemBagmethodViewMethodBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivShippongMessge;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvShippingPrice;

  /**
   * Typed as the nested ShippingMethodsEntity of BagEntity, not ShippingMethodEntity. The
   * subclass's setVariable casts to this type, so passing any other non-null type there throws a
   * ClassCastException.
   */
  @Bindable
  protected BagEntity.ShippingMethodsEntity mMethod;

  /**
   * Five views only; the subclass passes them in this order from slots 1 to 5 of its mapped array.
   */
  protected ItemBagmethodViewMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ImageView ivShippongMessge, LinearLayout llShipping, TextView tv1, TextView tvShippingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivShippongMessge = ivShippongMessge;
    this.llShipping = llShipping;
    this.tv1 = tv1;
    this.tvShippingPrice = tvShippingPrice;
  }

  /**
   * Null is accepted and results in null being written as the shipping price text.
   */
  public abstract void setMethod(@Nullable BagEntity.ShippingMethodsEntity method);

  @Nullable
  public BagEntity.ShippingMethodsEntity getMethod() {
    return mMethod;
  }

  @NonNull
  public static ItemBagmethodViewMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagmethodViewMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout; the other inflate overloads
    // end here or at the parentless variant below.
    return ViewDataBinding.<ItemBagmethodViewMethodBinding>inflateInternal(inflater, R.layout.item_bagmethod_view_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagmethodViewMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagmethodViewMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<ItemBagmethodViewMethodBinding>inflateInternal(inflater, R.layout.item_bagmethod_view_method, null, false, component);
  }

  public static ItemBagmethodViewMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagmethodViewMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBagmethodViewMethodBinding)bind(component, view, R.layout.item_bagmethod_view_method);
  }
}
