/*
 * Gives typed access to the views of the item_order_return layout: its buttons and text views, the
 * RecyclerView, and the ClockView8 and NotificationView. It also declares two bindable variables,
 * a ReturnOrderListViewModule and a raw ArrayList of orders. Their setters are abstract, so a
 * concrete subclass decides how each value reaches the views; the getters only return the stored
 * fields. Instances come from the inflate overloads, which create the layout, or from bind, which
 * wraps an existing view. The overloads lacking a component delegate to the ones taking
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dalvitro.dalvitro.databinding.viewmodule.ReturnOrderListViewModule;
import com.dalvitro.dalvitro.view.customview.ClockView8;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import java.util.ArrayList;

public abstract class ItemOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelReturn;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btEditReturnReceipt;

  @NonNull
  public final Button btLmprimirBoleto;

  @NonNull
  public final Button btLogistics;

  @NonNull
  public final Button btMercadopagoPayURL;

  @NonNull
  public final Button btPaynow;

  @NonNull
  public final Button btRepurchase;

  @NonNull
  public final Button btReturn;

  @NonNull
  public final Button btReturnReceipt;

  @NonNull
  public final Button btReviewed;

  @NonNull
  public final Button btToReview;

  @NonNull
  public final Button btView;

  @NonNull
  public final ClockView8 cvFlashDeal;

  @NonNull
  public final RelativeLayout linerClock;

  @NonNull
  public final LinearLayout linerView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final NotificationView nvMessage;

  /**
   * Only exposed for callers; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvOrderView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvOrderBack;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderShip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written only through the subclass's setOrderModule; null until that is called.
   */
  @Bindable
  protected ReturnOrderListViewModule mOrderModule;

  /**
   * Raw ArrayList, so no element type is checked: whatever the setter stores is handed back by
   * getOrders, and callers must cast the elements themselves.
   */
  @Bindable
  protected ArrayList mOrders;

  /**
   * Each argument lands in the field of the same name, so callers must pass the views in exactly
   * this parameter order. Swapping two Buttons would still compile and wire the wrong view to a
   * field.
   */
  protected ItemOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancelReturn, Button btConfirm, Button btEditReturnReceipt, Button btLmprimirBoleto, Button btLogistics, Button btMercadopagoPayURL, Button btPaynow, Button btRepurchase, Button btReturn, Button btReturnReceipt, Button btReviewed, Button btToReview, Button btView, ClockView8 cvFlashDeal, RelativeLayout linerClock, LinearLayout linerView, LinearLayout ll1, NotificationView nvMessage, RecyclerView rvOrderView, TextView tv1, TextView tvItems, TextView tvOrderBack, TextView tvOrderNo, TextView tvOrderShip, TextView tvStatus, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelReturn = btCancelReturn;
    this.btConfirm = btConfirm;
    this.btEditReturnReceipt = btEditReturnReceipt;
    this.btLmprimirBoleto = btLmprimirBoleto;
    this.btLogistics = btLogistics;
    this.btMercadopagoPayURL = btMercadopagoPayURL;
    this.btPaynow = btPaynow;
    this.btRepurchase = btRepurchase;
    this.btReturn = btReturn;
    this.btReturnReceipt = btReturnReceipt;
    this.btReviewed = btReviewed;
    this.btToReview = btToReview;
    this.btView = btView;
    this.cvFlashDeal = cvFlashDeal;
    this.linerClock = linerClock;
    this.linerView = linerView;
    this.ll1 = ll1;
    this.nvMessage = nvMessage;
    this.rvOrderView = rvOrderView;
    this.tv1 = tv1;
    this.tvItems = tvItems;
    this.tvOrderBack = tvOrderBack;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderShip = tvOrderShip;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Subclass hook; getOrderModule returns mOrderModule, so an implementation has to assign that
   * field.
   */
  public abstract void setOrderModule(@Nullable ReturnOrderListViewModule orderModule);

  @Nullable
  public ReturnOrderListViewModule getOrderModule() {
    return mOrderModule;
  }

  /**
   * Same contract as setOrderModule, applied to the mOrders field.
   */
  public abstract void setOrders(@Nullable ArrayList orders);

  @Nullable
  public ArrayList getOrders() {
    return mOrders;
  }

  @NonNull
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_return and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ItemOrderReturnBinding>inflateInternal(inflater, R.layout.item_order_return, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ItemOrderReturnBinding>inflateInternal(inflater, R.layout.item_order_return, null, false, component);
  }

  public static ItemOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_order_return; the cast assumes the base bind resolves
    // that layout id to this binding type.
    return (ItemOrderReturnBinding)bind(component, view, R.layout.item_order_return);
  }
}
