package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class IncludeViewlineHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivBilling;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearBilling;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearDelivery;

  @NonNull
  public final LinearLayout linearParcel;

  @NonNull
  public final LinearLayout linearRelated;

  @NonNull
  public final View returnOrderView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderV1;

  @NonNull
  public final TextView tvPacked;

  @NonNull
  public final TextView tvReturnCancel;

  @NonNull
  public final TextView tvStatusView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvToreview;

  @NonNull
  public final CollapsedTextView tvTotal;

  @NonNull
  public final TextView tvVieworder;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ShippingAddressEntity mAddress;

  @Bindable
  protected ShippingAddressEntity mBillingaddress;

  @Bindable
  protected Object mOrderModule;

  @Bindable
  protected Object mOrdernomodule;

  protected IncludeViewlineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv01, ImageView ivBilling, ImageView ivCopy, ImageView ivIcon, ImageView ivProduct, ImageView ivShipping, LinearLayout linearAdd, LinearLayout linearBilling, LinearLayout linearDate, LinearLayout linearDelivery, LinearLayout linearParcel, LinearLayout linearRelated, View returnOrderView, TextView textView7, TextView tvBag, ImageView tvEdit, TextView tvOrderTime, TextView tvOrderV1, TextView tvPacked, TextView tvReturnCancel, TextView tvStatusView, TextView tvTitle, TextView tvTitles, TextView tvToreview, CollapsedTextView tvTotal, TextView tvVieworder, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.ivBilling = ivBilling;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.ivProduct = ivProduct;
    this.ivShipping = ivShipping;
    this.linearAdd = linearAdd;
    this.linearBilling = linearBilling;
    this.linearDate = linearDate;
    this.linearDelivery = linearDelivery;
    this.linearParcel = linearParcel;
    this.linearRelated = linearRelated;
    this.returnOrderView = returnOrderView;
    this.textView7 = textView7;
    this.tvBag = tvBag;
    this.tvEdit = tvEdit;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderV1 = tvOrderV1;
    this.tvPacked = tvPacked;
    this.tvReturnCancel = tvReturnCancel;
    this.tvStatusView = tvStatusView;
    this.tvTitle = tvTitle;
    this.tvTitles = tvTitles;
    this.tvToreview = tvToreview;
    this.tvTotal = tvTotal;
    this.tvVieworder = tvVieworder;
    this.webView = webView;
  }

  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    return mAddress;
  }

  public abstract void setBillingaddress(@Nullable ShippingAddressEntity billingaddress);

  @Nullable
  public ShippingAddressEntity getBillingaddress() {
    return mBillingaddress;
  }

  public abstract void setOrderModule(@Nullable Object orderModule);

  @Nullable
  public Object getOrderModule() {
    return mOrderModule;
  }

  public abstract void setOrdernomodule(@Nullable Object ordernomodule);

  @Nullable
  public Object getOrdernomodule() {
    return mOrdernomodule;
  }

  @NonNull
  public static IncludeViewlineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewlineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeViewlineHeadBinding>inflateInternal(inflater, R.layout.include_viewline_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewlineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewlineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeViewlineHeadBinding>inflateInternal(inflater, R.layout.include_viewline_head, null, false, component);
  }

  public static IncludeViewlineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewlineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeViewlineHeadBinding)bind(component, view, R.layout.include_viewline_head);
  }
}
