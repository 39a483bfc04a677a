package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class ItemShoppingcatLine2pxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flCouponArrow;

  @NonNull
  public final ImageView ivCouponLabel;

  @NonNull
  public final ImageView ivShippongMessge;

  @NonNull
  public final ImageView ivTitleMessage;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llItemClick;

  @NonNull
  public final LinearLayout llOrderDisplay;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final RelativeLayout rlAddressAdd;

  @NonNull
  public final RecyclerView rvProductView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponPoint;

  @NonNull
  public final TextView tvItemcountView;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final TextView tvParcelInternational;

  @NonNull
  public final TextView tvReturnInsurancePrice;

  @NonNull
  public final TextView tvShippingPrice;

  @Bindable
  protected ShippingAddressEntity mAddress;

  @Bindable
  protected Object mMethod;

  protected ItemShoppingcatLine2pxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, FrameLayout flCouponArrow, ImageView ivCouponLabel, ImageView ivShippongMessge, ImageView ivTitleMessage, LinearLayout llCoupon, LinearLayout llItemClick, LinearLayout llOrderDisplay, LinearLayout llShipping, RelativeLayout rlAddressAdd, RecyclerView rvProductView, TextView tv1, TextView tvCoupon, TextView tvCouponLabel, TextView tvCouponPoint, TextView tvItemcountView, TextView tvMethodName, TextView tvParcel, TextView tvParcelInternational, TextView tvReturnInsurancePrice, TextView tvShippingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.flCouponArrow = flCouponArrow;
    this.ivCouponLabel = ivCouponLabel;
    this.ivShippongMessge = ivShippongMessge;
    this.ivTitleMessage = ivTitleMessage;
    this.llCoupon = llCoupon;
    this.llItemClick = llItemClick;
    this.llOrderDisplay = llOrderDisplay;
    this.llShipping = llShipping;
    this.rlAddressAdd = rlAddressAdd;
    this.rvProductView = rvProductView;
    this.tv1 = tv1;
    this.tvCoupon = tvCoupon;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponPoint = tvCouponPoint;
    this.tvItemcountView = tvItemcountView;
    this.tvMethodName = tvMethodName;
    this.tvParcel = tvParcel;
    this.tvParcelInternational = tvParcelInternational;
    this.tvReturnInsurancePrice = tvReturnInsurancePrice;
    this.tvShippingPrice = tvShippingPrice;
  }

  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    return mAddress;
  }

  public abstract void setMethod(@Nullable Object method);

  @Nullable
  public Object getMethod() {
    return mMethod;
  }

  @NonNull
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcatLine2pxBinding>inflateInternal(inflater, R.layout.item_shoppingcat_line_2px, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcatLine2pxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcatLine2pxBinding>inflateInternal(inflater, R.layout.item_shoppingcat_line_2px, null, false, component);
  }

  public static ItemShoppingcatLine2pxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcatLine2pxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingcatLine2pxBinding)bind(component, view, R.layout.item_shoppingcat_line_2px);
  }
}
