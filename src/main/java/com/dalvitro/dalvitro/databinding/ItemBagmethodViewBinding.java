/*
 * Gives typed access to the eight id'd views of item_bagmethod_view and holds one bindable
 * variable, a ShippingMethodEntity, in mMethod. Callers create it through inflate or bind, which
 * fall through to the deprecated overloads with DataBindingUtil's default component and
 * R.layout.item_bagmethod_view. Callers then call setMethod, which the concrete subclass
 * implements to store the value and schedule a rebind. getMethod returns whatever was last stored,
 * which is null until setMethod runs.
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
import com.garrivan.domain.entity.ShippingMethodEntity;

public abstract class ItemBagmethodViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivShippongMessge;

  @NonNull
  public final ImageView ivTitleMessage;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingPrice;

  @Bindable
  protected ShippingMethodEntity mMethod;

  /**
   * The subclass passes views in exactly this parameter order, so reordering the parameters means
   * changing the matching casts there.
   */
  protected ItemBagmethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ImageView ivShippongMessge, ImageView ivTitleMessage, LinearLayout llShipping, TextView tv1, TextView tvPrice, TextView tvShipping, TextView tvShippingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivShippongMessge = ivShippongMessge;
    this.ivTitleMessage = ivTitleMessage;
    this.llShipping = llShipping;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvShipping = tvShipping;
    this.tvShippingPrice = tvShippingPrice;
  }

  /**
   * Null is accepted, and the subclass then writes null text to its views.
   */
  public abstract void setMethod(@Nullable ShippingMethodEntity method);

  @Nullable
  public ShippingMethodEntity getMethod() {
    return mMethod;
  }

  @NonNull
  public static ItemBagmethodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagmethodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is also added to that parent.
    return ViewDataBinding.<ItemBagmethodViewBinding>inflateInternal(inflater, R.layout.item_bagmethod_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagmethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagmethodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBagmethodViewBinding>inflateInternal(inflater, R.layout.item_bagmethod_view, null, false, component);
  }

  public static ItemBagmethodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagmethodViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBagmethodViewBinding)bind(component, view, R.layout.item_bagmethod_view);
  }
}
