package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ItemPonitsCouponBinding extends ViewDataBinding {
  @NonNull
  public final View marking;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  protected ItemPonitsCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, View marking, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marking = marking;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ItemPonitsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPonitsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPonitsCouponBinding>inflateInternal(inflater, R.layout.item_ponits_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPonitsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPonitsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPonitsCouponBinding>inflateInternal(inflater, R.layout.item_ponits_coupon, null, false, component);
  }

  public static ItemPonitsCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPonitsCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPonitsCouponBinding)bind(component, view, R.layout.item_ponits_coupon);
  }
}
