/*
 * Declares the view handles of the shopping-cart layout and the ways to obtain them: inflating
 * R.layout.fragment_shoppingcart, or binding a view already inflated from it.
 * FragmentShoppingcartBindingImpl resolves each view from the inflated tree and passes them, in
 * field order, to the protected constructor. The constructor stores them in final fields, so they
 * never change afterwards. Every static factory ends in ViewDataBinding's inflateInternal or bind.
 * The non-deprecated ones supply DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockViewWaiting;

public abstract class FragmentShoppingcartBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckOut;

  @NonNull
  public final TextView btEditDelete;

  @NonNull
  public final TextView btEditMoveWannalist;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btNormalCheckout;

  @NonNull
  public final Button btPlaceOrder;

  @NonNull
  public final TextView btShopNow;

  /**
   * Typed as ImageView rather than a compound button, so there is no isChecked() to read from it.
   */
  @NonNull
  public final ImageView cbAll;

  /**
   * Also an ImageView, so like cbAll it carries no checked state of its own.
   */
  @NonNull
  public final ImageView cbSelectAll;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View content;

  /**
   * The impl casts slot 11 to ClockViewWaiting, so the layout element must be that class or a
   * subclass.
   */
  @NonNull
  public final ClockViewWaiting cvFlashDeal;

  @NonNull
  public final LinearLayout flBuy;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivCouponNow;

  @NonNull
  public final ImageView ivLikeAll;

  @NonNull
  public final ImageView ivShipFree;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout linearRecommend;

  @NonNull
  public final LinearLayout linearWaiting;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEnjoyShip;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final RecyclerView rcvBag;

  @NonNull
  public final RecyclerView recyclerPayment;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * Typed as LinearLayout, so RelativeLayout-specific params or casts don't apply to it.
   */
  @NonNull
  public final LinearLayout relativeEnjoy;

  @NonNull
  public final RelativeLayout rlPaypalQuick;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvDone;

  /**
   * An ImageView, not a TextView, so setText is not available on it.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNormalTotal;

  @NonNull
  public final TextView tvNormalTotalPaypal;

  @NonNull
  public final TextView tvPaypal;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvVieworder;

  /**
   * Wraps a ViewStub whose layout is not in the tree until inflated. Its views are reachable only
   * through this proxy after inflation, for example via isInflated(), getRoot() or getBinding().
   */
  @NonNull
  public final ViewStubProxy vsShoppingcart;

  /**
   * Parameter order must match the impl passing bindings[1] through bindings[42]. Many neighbours
   * share a type, such as the four Buttons or the runs of TextViews. Swapping two of them would
   * still compile but bind the wrong view. _localFieldCount is how many observable fields the
   * binding may watch.
   */
  protected FragmentShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCheckOut, TextView btEditDelete, TextView btEditMoveWannalist, Button btLogin, Button btNormalCheckout, Button btPlaceOrder, TextView btShopNow, ImageView cbAll, ImageView cbSelectAll, View content, ClockViewWaiting cvFlashDeal, LinearLayout flBuy, ImageButton ibClose, ImageView ivCouponNow, ImageView ivLikeAll, ImageView ivShipFree, ImageView ivTime, LinearLayout linearCoupon, LinearLayout linearRecommend, LinearLayout linearWaiting, LinearLayout llEdit, LinearLayout llEnjoyShip, LinearLayout llNoAddress, LinearLayout llNormal, RecyclerView rcvBag, RecyclerView recyclerPayment, RecyclerView recyclerViewRecommend, LinearLayout relativeEnjoy, RelativeLayout rlPaypalQuick, TextView tvAdd, TextView tvBag, TextView tvCouponMessage, TextView tvDone, ImageView tvEdit, TextView tvEnjoy, TextView tvMessage, TextView tvNormalTotal, TextView tvNormalTotalPaypal, TextView tvPaypal, TextView tvSignin, TextView tvVieworder, ViewStubProxy vsShoppingcart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckOut = btCheckOut;
    this.btEditDelete = btEditDelete;
    this.btEditMoveWannalist = btEditMoveWannalist;
    this.btLogin = btLogin;
    this.btNormalCheckout = btNormalCheckout;
    this.btPlaceOrder = btPlaceOrder;
    this.btShopNow = btShopNow;
    this.cbAll = cbAll;
    this.cbSelectAll = cbSelectAll;
    this.content = content;
    this.cvFlashDeal = cvFlashDeal;
    this.flBuy = flBuy;
    this.ibClose = ibClose;
    this.ivCouponNow = ivCouponNow;
    this.ivLikeAll = ivLikeAll;
    this.ivShipFree = ivShipFree;
    this.ivTime = ivTime;
    this.linearCoupon = linearCoupon;
    this.linearRecommend = linearRecommend;
    this.linearWaiting = linearWaiting;
    this.llEdit = llEdit;
    this.llEnjoyShip = llEnjoyShip;
    this.llNoAddress = llNoAddress;
    this.llNormal = llNormal;
    this.rcvBag = rcvBag;
    this.recyclerPayment = recyclerPayment;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.relativeEnjoy = relativeEnjoy;
    this.rlPaypalQuick = rlPaypalQuick;
    this.tvAdd = tvAdd;
    this.tvBag = tvBag;
    this.tvCouponMessage = tvCouponMessage;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvEnjoy = tvEnjoy;
    this.tvMessage = tvMessage;
    this.tvNormalTotal = tvNormalTotal;
    this.tvNormalTotalPaypal = tvNormalTotalPaypal;
    this.tvPaypal = tvPaypal;
    this.tvSignin = tvSignin;
    this.tvVieworder = tvVieworder;
    this.vsShoppingcart = vsShoppingcart;
  }

  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so inflation behaves the
    // same apart from that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With it false and root non-null,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_shoppingcart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<FragmentShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_shoppingcart, null, false, component);
  }

  public static FragmentShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view. The cast assumes the view tree came
    // from fragment_shoppingcart.
    return (FragmentShoppingcartBinding)bind(component, view, R.layout.fragment_shoppingcart);
  }
}
