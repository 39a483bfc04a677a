/*
 * Gives typed, non-null access to 28 views of the item_myponits_head layout: image views, a
 * SwitchIosButton, two RecyclerViews, linear and relative containers, and text views. It declares
 * no data variables, so nothing here writes to the views. Callers fill the texts, attach adapters
 * to the RecyclerViews and handle the switch themselves. Instances come from the inflate and bind
 * factories, which all resolve to the same layout resource. The concrete subclass supplies the
 * view references in constructor order.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

/**
 * Abstract base whose only state is the final view references set once in the constructor.
 */
public abstract class ItemMyponitsHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgM1138;

  /**
   * A custom switch from the app's own view package, so its API is defined there rather than by
   * the platform.
   */
  @NonNull
  public final SwitchIosButton iosSwitch;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout linearRedeem;

  @NonNull
  public final LinearLayout llSignClicked;

  /**
   * This binding sets no adapter on it; items appear only after a caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final RelativeLayout relativeBuyandearn;

  @NonNull
  public final RelativeLayout relativeClog;

  @NonNull
  public final RelativeLayout relativeFriend;

  @NonNull
  public final RelativeLayout relativeMoreways;

  @NonNull
  public final RelativeLayout relativePoint;

  @NonNull
  public final RelativeLayout relativeRedeem;

  @NonNull
  public final RelativeLayout relativeReview;

  @NonNull
  public final RelativeLayout relativeSuggestion;

  @NonNull
  public final RelativeLayout relativeSurvey;

  /**
   * Like recyclerViewCoupon, it gets no adapter from this binding.
   */
  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final TextView tvCheckInForTip;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointHistory;

  @NonNull
  public final TextView tvPointsCredit;

  @NonNull
  public final TextView tvPointsRede;

  @NonNull
  public final TextView tvSoonNumber;

  @NonNull
  public final TextView tvTipExchange;

  @NonNull
  public final TextView tvTotalall;

  @NonNull
  public final TextView tvUsdollars;

  @NonNull
  public final TextView tvUse;

  /**
   * Parameter order must match the order of the subclass's casts, which follow slots 1 to 28.
   * Swapping two parameters of the same type would still compile but would wire the wrong views to
   * the fields.
   */
  protected ItemMyponitsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgM1138, SwitchIosButton iosSwitch, ImageView ivRules, LinearLayout linearRedeem, LinearLayout llSignClicked, RecyclerView recyclerViewCoupon, RelativeLayout relativeBuyandearn, RelativeLayout relativeClog, RelativeLayout relativeFriend, RelativeLayout relativeMoreways, RelativeLayout relativePoint, RelativeLayout relativeRedeem, RelativeLayout relativeReview, RelativeLayout relativeSuggestion, RelativeLayout relativeSurvey, RecyclerView rvGiftRecyclerView, TextView tvCheckInForTip, TextView tvCheckin, TextView tvCoupon, TextView tvPointAmount, TextView tvPointHistory, TextView tvPointsCredit, TextView tvPointsRede, TextView tvSoonNumber, TextView tvTipExchange, TextView tvTotalall, TextView tvUsdollars, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgM1138 = imgM1138;
    this.iosSwitch = iosSwitch;
    this.ivRules = ivRules;
    this.linearRedeem = linearRedeem;
    this.llSignClicked = llSignClicked;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.relativeBuyandearn = relativeBuyandearn;
    this.relativeClog = relativeClog;
    this.relativeFriend = relativeFriend;
    this.relativeMoreways = relativeMoreways;
    this.relativePoint = relativePoint;
    this.relativeRedeem = relativeRedeem;
    this.relativeReview = relativeReview;
    this.relativeSuggestion = relativeSuggestion;
    this.relativeSurvey = relativeSurvey;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.tvCheckInForTip = tvCheckInForTip;
    this.tvCheckin = tvCheckin;
    this.tvCoupon = tvCoupon;
    this.tvPointAmount = tvPointAmount;
    this.tvPointHistory = tvPointHistory;
    this.tvPointsCredit = tvPointsCredit;
    this.tvPointsRede = tvPointsRede;
    this.tvSoonNumber = tvSoonNumber;
    this.tvTipExchange = tvTipExchange;
    this.tvTotalall = tvTotalall;
    this.tvUsdollars = tvUsdollars;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's current default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMyponitsHeadBinding>inflateInternal(inflater, R.layout.item_myponits_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and forwards the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyponitsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view has no parent and no container layout parameters until a caller adds it.
    return ViewDataBinding.<ItemMyponitsHeadBinding>inflateInternal(inflater, R.layout.item_myponits_head, null, false, component);
  }

  public static ItemMyponitsHeadBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyponitsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for the existing view, and the cast assumes it is this
    // one.
    return (ItemMyponitsHeadBinding)bind(component, view, R.layout.item_myponits_head);
  }
}
