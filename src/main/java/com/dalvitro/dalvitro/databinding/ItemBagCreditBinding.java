/*
 * Declares the views and the BagCredits variable of the item_bag_credit layout, plus the static
 * ways to get a binding for it. The constructor sets the four view fields once from views found in
 * the layout. mCredit is written only by the concrete setCredit and is read back through
 * getCredit. Each inflate overload ends in inflateInternal with R.layout.item_bag_credit, and each
 * bind overload ends in the base bind with the same layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.modules.BagCredits;
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;

public abstract class ItemBagCreditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCretis;

  @NonNull
  public final SwitchIosButton sbUsedPoint;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvPonits;

  @Bindable
  protected BagCredits mCredit;

  protected ItemBagCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCretis, SwitchIosButton sbUsedPoint, TextView tvCredit, TextView tvPonits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCretis = ivCretis;
    this.sbUsedPoint = sbUsedPoint;
    this.tvCredit = tvCredit;
    this.tvPonits = tvPonits;
  }

  public abstract void setCredit(@Nullable BagCredits credit);

  @Nullable
  public BagCredits getCredit() {
    return mCredit;
  }

  @NonNull
  public static ItemBagCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagCreditBinding>inflateInternal(inflater, R.layout.item_bag_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemBagCreditBinding>inflateInternal(inflater, R.layout.item_bag_credit, null, false, component);
  }

  public static ItemBagCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bag_credit inflation.
    return (ItemBagCreditBinding)bind(component, view, R.layout.item_bag_credit);
  }
}
