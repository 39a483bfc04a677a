/*
 * Gives screen code typed, non-null references to the shopping cart layout's views that have ids,
 * covering the cart and recommendation lists, the checkout bar, coupon and shipping messages, and
 * the edit controls, so nothing has to be looked up by id. An instance comes from inflate, which
 * builds the tree from R.layout.fragment_geeko_shoppingcart, or from bind, which wraps a tree
 * inflated elsewhere. Both paths end in ViewDataBinding, which creates the concrete subclass and
 * fills the fields once through the protected constructor. The fields are final, so each reference
 * stays fixed for the binding's lifetime.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.ClockViewWaiting;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

public abstract class FragmentGeekoShoppingcartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEditDelete;

  @NonNull
  public final TextView btEditMoveWannalist;

  @NonNull
  public final TextView btEmptyLogin;

  @NonNull
  public final TextView btShopNow;

  /**
   * Despite the cb prefix this is a plain ImageView, so any checked state has to be kept and drawn
   * by the code that uses it.
   */
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ImageView cbSelectAll;

  /**
   * Typed as the project's own ClockViewWaiting, so its methods are reachable without a cast.
   */
  @NonNull
  public final ClockViewWaiting clockViewWaiting;

  @NonNull
  public final LinearLayout flBuy;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBags;

  @NonNull
  public final ImageView ivConponMsg;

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
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout llCounponMsgLin;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEnjoyShip;

  @NonNull
  public final LinearLayout llHaveProductList;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsEmptyCart;

  @NonNull
  public final RecyclerView rcvBag;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final RecyclerView recyclerWaitPayment;

  /**
   * Typed LinearLayout; the field type has to match the view in the layout, or the subclass's cast
   * fails when the binding is built.
   */
  @NonNull
  public final LinearLayout relativeEnjoy;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout;

  @NonNull
  public final ShapeLinearLayout slCheckOut;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddressCountry;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvCheckOutNumber;

  @NonNull
  public final TextView tvCounponMsgAdd;

  @NonNull
  public final TextView tvCounponMsgLeftTextView;

  @NonNull
  public final TextView tvCounponMsgTextView;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvCouponMessageTop;

  @NonNull
  public final TextView tvDone;

  /**
   * An ImageView, not a TextView, although it shares the tv prefix with the text fields around it.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageShip;

  @NonNull
  public final TextView tvMightLikeFill;

  @NonNull
  public final TextView tvNormalTotal;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvVieworder;

  /**
   * Receives views the subclass has already located and cast, and forwards the binding component,
   * root and count of observed local fields to ViewDataBinding. Many neighbouring parameters share
   * a type, so a caller that swaps two TextViews still compiles but points each field at the other
   * view; argument order must mirror the parameter list exactly.
   */
  protected FragmentGeekoShoppingcartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btEditDelete, TextView btEditMoveWannalist,
      TextView btEmptyLogin, TextView btShopNow, ImageView cbAll, ImageView cbSelectAll,
      ClockViewWaiting clockViewWaiting, LinearLayout flBuy, ImageButton ibClose, ImageView ivBags,
      ImageView ivConponMsg, ImageView ivCouponNow, ImageView ivLikeAll, ImageView ivShipFree,
      ImageView ivTime, LinearLayout linearCoupon, LinearLayout linearRecommend,
      LinearLayout linearWaiting, LinearLayout llCheckBox, LinearLayout llCounponMsgLin,
      LinearLayout llEdit, LinearLayout llEnjoyShip, LinearLayout llHaveProductList,
      LinearLayout llNormal, LinearLayout llTitle, NestedScrollView nsEmptyCart, RecyclerView rcvBag,
      RecyclerView recyclerViewRecommend, RecyclerView recyclerWaitPayment,
      LinearLayout relativeEnjoy, ShapeRelativeLayout shapeRelativeLayout,
      ShapeLinearLayout slCheckOut, TextView tvAdd, TextView tvAddressCountry, TextView tvBag,
      TextView tvCheckOut, TextView tvCheckOutNumber, TextView tvCounponMsgAdd,
      TextView tvCounponMsgLeftTextView, TextView tvCounponMsgTextView, TextView tvCouponMessage,
      TextView tvCouponMessageTop, TextView tvDone, ImageView tvEdit, TextView tvEnjoy,
      TextView tvMessage, TextView tvMessageShip, TextView tvMightLikeFill, TextView tvNormalTotal,
      TextView tvPayInfo, TextView tvSignin, TextView tvVieworder) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks: the @NonNull promise on each field holds only if the
    // layout contains the matching id.
    this.btEditDelete = btEditDelete;
    this.btEditMoveWannalist = btEditMoveWannalist;
    this.btEmptyLogin = btEmptyLogin;
    this.btShopNow = btShopNow;
    this.cbAll = cbAll;
    this.cbSelectAll = cbSelectAll;
    this.clockViewWaiting = clockViewWaiting;
    this.flBuy = flBuy;
    this.ibClose = ibClose;
    this.ivBags = ivBags;
    this.ivConponMsg = ivConponMsg;
    this.ivCouponNow = ivCouponNow;
    this.ivLikeAll = ivLikeAll;
    this.ivShipFree = ivShipFree;
    this.ivTime = ivTime;
    this.linearCoupon = linearCoupon;
    this.linearRecommend = linearRecommend;
    this.linearWaiting = linearWaiting;
    this.llCheckBox = llCheckBox;
    this.llCounponMsgLin = llCounponMsgLin;
    this.llEdit = llEdit;
    this.llEnjoyShip = llEnjoyShip;
    this.llHaveProductList = llHaveProductList;
    this.llNormal = llNormal;
    this.llTitle = llTitle;
    this.nsEmptyCart = nsEmptyCart;
    this.rcvBag = rcvBag;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerWaitPayment = recyclerWaitPayment;
    this.relativeEnjoy = relativeEnjoy;
    this.shapeRelativeLayout = shapeRelativeLayout;
    this.slCheckOut = slCheckOut;
    this.tvAdd = tvAdd;
    this.tvAddressCountry = tvAddressCountry;
    this.tvBag = tvBag;
    this.tvCheckOut = tvCheckOut;
    this.tvCheckOutNumber = tvCheckOutNumber;
    this.tvCounponMsgAdd = tvCounponMsgAdd;
    this.tvCounponMsgLeftTextView = tvCounponMsgLeftTextView;
    this.tvCounponMsgTextView = tvCounponMsgTextView;
    this.tvCouponMessage = tvCouponMessage;
    this.tvCouponMessageTop = tvCouponMessageTop;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvEnjoy = tvEnjoy;
    this.tvMessage = tvMessage;
    this.tvMessageShip = tvMessageShip;
    this.tvMightLikeFill = tvMightLikeFill;
    this.tvNormalTotal = tvNormalTotal;
    this.tvPayInfo = tvPayInfo;
    this.tvSignin = tvSignin;
    this.tvVieworder = tvVieworder;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false the view gets layout
   * parameters from root, but the caller still has to add it.
   */
  @NonNull
  public static FragmentGeekoShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parented inflate paths end here; the layout id lets the base class choose the binding
   * class registered for R.layout.fragment_geeko_shoppingcart, and component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentGeekoShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeekoShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_geeko_shoppingcart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from its XML attributes
   * until the caller places it in a container.
   */
  @NonNull
  public static FragmentGeekoShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeekoShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mirror the unparented overload above; the layout id is the same as in
    // the parented path.
    return ViewDataBinding.<FragmentGeekoShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_geeko_shoppingcart, null, false, component);
  }

  /**
   * Wraps an already inflated shopping cart view tree using the default component, without
   * inflating anything new.
   */
  public static FragmentGeekoShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeekoShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this view and layout id, returning a general
    // ViewDataBinding that the cast narrows to this type.
    return (FragmentGeekoShoppingcartBinding)bind(component, view, R.layout.fragment_geeko_shoppingcart);
  }
}
