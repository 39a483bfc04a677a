package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;
import com.garrivan.domain.entity.ShippingAddressEntity;

public abstract class ItemShoppingcartGiftOfManZengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCretis;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final ImageView ivPonitsAdd;

  @NonNull
  public final ImageView ivPonitsfree;

  @NonNull
  public final LinearLayout linear01;

  @NonNull
  public final LinearLayout linearSave;

  @NonNull
  public final LinearLayout linerAdd;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llOrderDisplay;

  @NonNull
  public final LinearLayout llPayHolder;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llRightNext;

  @NonNull
  public final LinearLayout llRightNextTop;

  @NonNull
  public final ProgressBar pbCollecion;

  @NonNull
  public final RecyclerView recyclerViewGifts;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final RelativeLayout rlAddressAdd;

  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final SwitchIosButton sbUsedPoint;

  @NonNull
  public final SwitchIosButton scReturnInsuranced;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponmessage;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvFreeGiftCountDetail;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOff1;

  @NonNull
  public final TextView tvOff2;

  @NonNull
  public final TextView tvOff3;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPonits;

  @NonNull
  public final TextView tvPonitstitle;

  @NonNull
  public final TextView tvReturnInsurancePrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUs1;

  @NonNull
  public final TextView tvUs2;

  @NonNull
  public final TextView tvUs3;

  @NonNull
  public final TextView tvView01;

  @NonNull
  public final TextView tvView02;

  @NonNull
  public final TextView tvView03;

  @NonNull
  public final View vLine01;

  @NonNull
  public final View vLine02;

  @NonNull
  public final View vLine03;

  @NonNull
  public final View vLine04;

  @NonNull
  public final View vLine05;

  @NonNull
  public final View viewSave;

  @Bindable
  protected ShippingAddressEntity mAddress;

  @Bindable
  protected Object mCoupon;

  @Bindable
  protected Object mCredit;

  @Bindable
  protected Object mData;

  protected ItemShoppingcartGiftOfManZengBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCretis, ImageView ivIcon, ImageView ivInsurance, ImageView ivPonitsAdd, ImageView ivPonitsfree, LinearLayout linear01, LinearLayout linearSave, LinearLayout linerAdd, LinearLayout llCoupon, LinearLayout llOrderDisplay, LinearLayout llPayHolder, LinearLayout llPayment, LinearLayout llRightNext, LinearLayout llRightNextTop, ProgressBar pbCollecion, RecyclerView recyclerViewGifts, RecyclerView recyclerViewRecommend, RelativeLayout rlAddressAdd, RecyclerView rvGiftRecyclerView, SwitchIosButton sbUsedPoint, SwitchIosButton scReturnInsuranced, TextView tvAdd, TextView tvCoupon, TextView tvCouponmessage, TextView tvCredit, TextView tvFreeGiftCountDetail, TextView tvGiftTitle, TextView tvMessage, TextView tvOff1, TextView tvOff2, TextView tvOff3, TextView tvPick, TextView tvPonits, TextView tvPonitstitle, TextView tvReturnInsurancePrice, TextView tvSave, TextView tvUs1, TextView tvUs2, TextView tvUs3, TextView tvView01, TextView tvView02, TextView tvView03, View vLine01, View vLine02, View vLine03, View vLine04, View vLine05, View viewSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCretis = ivCretis;
    this.ivIcon = ivIcon;
    this.ivInsurance = ivInsurance;
    this.ivPonitsAdd = ivPonitsAdd;
    this.ivPonitsfree = ivPonitsfree;
    this.linear01 = linear01;
    this.linearSave = linearSave;
    this.linerAdd = linerAdd;
    this.llCoupon = llCoupon;
    this.llOrderDisplay = llOrderDisplay;
    this.llPayHolder = llPayHolder;
    this.llPayment = llPayment;
    this.llRightNext = llRightNext;
    this.llRightNextTop = llRightNextTop;
    this.pbCollecion = pbCollecion;
    this.recyclerViewGifts = recyclerViewGifts;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.rlAddressAdd = rlAddressAdd;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.sbUsedPoint = sbUsedPoint;
    this.scReturnInsuranced = scReturnInsuranced;
    this.tvAdd = tvAdd;
    this.tvCoupon = tvCoupon;
    this.tvCouponmessage = tvCouponmessage;
    this.tvCredit = tvCredit;
    this.tvFreeGiftCountDetail = tvFreeGiftCountDetail;
    this.tvGiftTitle = tvGiftTitle;
    this.tvMessage = tvMessage;
    this.tvOff1 = tvOff1;
    this.tvOff2 = tvOff2;
    this.tvOff3 = tvOff3;
    this.tvPick = tvPick;
    this.tvPonits = tvPonits;
    this.tvPonitstitle = tvPonitstitle;
    this.tvReturnInsurancePrice = tvReturnInsurancePrice;
    this.tvSave = tvSave;
    this.tvUs1 = tvUs1;
    this.tvUs2 = tvUs2;
    this.tvUs3 = tvUs3;
    this.tvView01 = tvView01;
    this.tvView02 = tvView02;
    this.tvView03 = tvView03;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
    this.vLine03 = vLine03;
    this.vLine04 = vLine04;
    this.vLine05 = vLine05;
    this.viewSave = viewSave;
  }

  public abstract void setAddress(@Nullable ShippingAddressEntity address);

  @Nullable
  public ShippingAddressEntity getAddress() {
    return mAddress;
  }

  public abstract void setCoupon(@Nullable Object coupon);

  @Nullable
  public Object getCoupon() {
    return mCoupon;
  }

  public abstract void setCredit(@Nullable Object credit);

  @Nullable
  public Object getCredit() {
    return mCredit;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartGiftOfManZengBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift_of_man_zeng, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartGiftOfManZengBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift_of_man_zeng, null, false, component);
  }

  public static ItemShoppingcartGiftOfManZengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartGiftOfManZengBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingcartGiftOfManZengBinding)bind(component, view, R.layout.item_shoppingcart_gift_of_man_zeng);
  }
}
