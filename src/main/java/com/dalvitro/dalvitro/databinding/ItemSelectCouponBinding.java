/*
 * Declares the typed surface of the item_select_coupon layout. It has eighteen public view
 * references filled once by the constructor, a bindable UseCouponEntity slot, and static inflate
 * and bind entry points. Callers get an instance through inflate or bind and then call
 * setUseCoupon. The implementing subclass supplies the views in slot order and turns the coupon
 * into text on three of them.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MTextView;
import com.garrivan.domain.entity.UseCouponEntity;

public abstract class ItemSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btSelect;

  @NonNull
  public final TextView btUse;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView rcvCoupon;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Together with tvDate and tvInfo, this view receives coupon text when the implementation
   * executes its bindings. The other view fields are exposed for callers.
   */
  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as the app's MTextView, so the layout's view in this slot must be that class or the
   * implementation's cast fails.
   */
  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidcoupons;

  @Bindable
  protected UseCouponEntity mUseCoupon;

  /**
   * Argument order must match the slot order in the implementation's sViewsWithIds table, since
   * each argument is cast from a fixed slot of the bindings array.
   */
  protected ItemSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btSelect, TextView btUse, EditText etCode, ImageButton ibBack, LinearLayout linearTop, RecyclerView rcvCoupon, RecyclerView recyclerViewCoupon, TextView tv2, TextView tvAvailable, TextView tvCouponName, TextView tvDate, MTextView tvDescription, TextView tvExpired, TextView tvInfo, TextView tvName, TextView tvRight, TextView tvTitle, TextView tvValidcoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.btUse = btUse;
    this.etCode = etCode;
    this.ibBack = ibBack;
    this.linearTop = linearTop;
    this.rcvCoupon = rcvCoupon;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.tv2 = tv2;
    this.tvAvailable = tvAvailable;
    this.tvCouponName = tvCouponName;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvExpired = tvExpired;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvValidcoupons = tvValidcoupons;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The views change only
   * when bindings next execute.
   */
  public abstract void setUseCoupon(@Nullable UseCouponEntity useCoupon);

  @Nullable
  public UseCouponEntity getUseCoupon() {
    // Returns the last value given to setUseCoupon, or null before any call.
    return mUseCoupon;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_select_coupon into root, attaching only if
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, R.layout.item_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is not attached and the caller must add it.
    return ViewDataBinding.<ItemSelectCouponBinding>inflateInternal(inflater, R.layout.item_select_coupon, null, false, component);
  }

  public static ItemSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_select_coupon; the cast relies on
    // the view coming from that layout.
    return (ItemSelectCouponBinding)bind(component, view, R.layout.item_select_coupon);
  }
}
