/*
 * Exposes eleven typed views of shop_item_flash_deal, among them a ClockView, a GridView, a
 * RecyclerView and an MTextView, and supplies static inflate and bind entry points. Inflating with
 * no parent, or binding without a component, forwards to an overload that takes one, using
 * DataBindingUtil.getDefaultComponent(). Those overloads hand R.layout.shop_item_flash_deal to
 * ViewDataBinding's inflateInternal or bind. The subclass sets the public final fields through the
 * protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockView;
import com.dalvitro.dalvitro.view.customview.MTextView;

public abstract class ShopItemFlashDealBinding extends ViewDataBinding {
  @NonNull
  public final ClockView clock;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvFlash;

  @NonNull
  public final RelativeLayout rlFlashDeal;

  @NonNull
  public final RelativeLayout rlGridTitle;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final TextView tvFlashDeal;

  @NonNull
  public final TextView tvViewall;

  /**
   * The superclass records the component, the root and how many local fields are observed. Each
   * view parameter is copied to the public field of the same name.
   */
  protected ShopItemFlashDealBinding(Object _bindingComponent, View _root, int _localFieldCount, ClockView clock, GridView gridView, ImageView ivFlash, LinearLayout llContent, RecyclerView rcvFlash, RelativeLayout rlFlashDeal, RelativeLayout rlGridTitle, TextView tvArrival, MTextView tvDescription, TextView tvFlashDeal, TextView tvViewall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.gridView = gridView;
    this.ivFlash = ivFlash;
    this.llContent = llContent;
    this.rcvFlash = rcvFlash;
    this.rlFlashDeal = rlFlashDeal;
    this.rlGridTitle = rlGridTitle;
    this.tvArrival = tvArrival;
    this.tvDescription = tvDescription;
    this.tvFlashDeal = tvFlashDeal;
    this.tvViewall = tvViewall;
  }

  @NonNull
  public static ShopItemFlashDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is nullable. When attachToRoot is true, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemFlashDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. inflateInternal inflates
    // R.layout.shop_item_flash_deal and returns the binding attached to it.
    return ViewDataBinding.<ShopItemFlashDealBinding>inflateInternal(inflater, R.layout.shop_item_flash_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the overload below passes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemFlashDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ShopItemFlashDealBinding>inflateInternal(inflater, R.layout.shop_item_flash_deal, null, false, component);
  }

  public static ShopItemFlashDealBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemFlashDealBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding for the view from the layout id. The cast succeeds only when the view
    // came from shop_item_flash_deal.
    return (ShopItemFlashDealBinding)bind(component, view, R.layout.shop_item_flash_deal);
  }
}
