/*
 * Declares the typed view fields of the product screen layout and the static ways to obtain them.
 * The inflate overloads produce a fresh view tree from R.layout.activity_product, and the bind
 * overloads wrap an existing view from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions, and those call
 * ViewDataBinding's inflateInternal or bind. A concrete subclass fills every field through the
 * protected constructor once the views have been located. The fields are final and assigned once,
 * so callers read views directly instead of looking them up by id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.dalvitro.dalvitro.view.customview.ClockView2;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAddToCart;

  @NonNull
  public final TextView btFind;

  @NonNull
  public final TextView btNotify;

  /**
   * Of the layout's views, this is the only ClockView2, the app's own view class.
   */
  @NonNull
  public final ClockView2 cvProduct;

  @NonNull
  public final FrameLayout flDiscontActivity;

  @NonNull
  public final ImageButton ibRaffle;

  /**
   * This holds the child binding of the included toolbar layout, not a View, so toolbar views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarProductMainBinding includeToolbar;

  @NonNull
  public final ImageView ivLikeAll;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout linearBuy;

  @NonNull
  public final LinearLayout linearRaffle;

  @NonNull
  public final LinearLayout llAddCardPromotion;

  @NonNull
  public final LinearLayout llBootomOfAddCart;

  @NonNull
  public final LinearLayout llTvAlsoLike;

  /**
   * This holds the layout's root container.
   */
  @NonNull
  public final RelativeLayout myCoordinatorLayout;

  @NonNull
  public final LinearLayout ponitsAddToCart;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final LinearLayout rlBottomView;

  @NonNull
  public final RecyclerView rvRecomandProduct;

  @NonNull
  public final RecyclerView rvRecomandProductMatchWith;

  /**
   * The scroller comes from an external library and hosts the product content; it is distinct from
   * the refresh layout below.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShapeLinearLayout shapeLinerLayout;

  @NonNull
  public final ShapeTextView shapeTextUnlock;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView subTitleTip;

  @NonNull
  public final TextView textTipstr;

  @NonNull
  public final TextView tvAlsolike;

  @NonNull
  public final TextView tvMatchwitch;

  @NonNull
  public final TextView tvPonits;

  @NonNull
  public final TextView tvPromotionDes;

  @NonNull
  public final TextView tvRaffle;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Views are passed in the order of the field names, not the order they appear in the layout, so
   * a subclass must match each argument to its slot by id. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAddToCart, TextView btFind, TextView btNotify, ClockView2 cvProduct,
      FrameLayout flDiscontActivity, ImageButton ibRaffle, ToolbarProductMainBinding includeToolbar,
      ImageView ivLikeAll, ImageView ivLimit, ImageView ivShop, LinearLayout linearBuy,
      LinearLayout linearRaffle, LinearLayout llAddCardPromotion, LinearLayout llBootomOfAddCart,
      LinearLayout llTvAlsoLike, RelativeLayout myCoordinatorLayout, LinearLayout ponitsAddToCart,
      RecyclerView rcvProduct, LinearLayout rlBottomView, RecyclerView rvRecomandProduct,
      RecyclerView rvRecomandProductMatchWith, ConsecutiveScrollerLayout scrollerLayout,
      ShapeLinearLayout shapeLinerLayout, ShapeTextView shapeTextUnlock,
      SmartRefreshLayout smartRefreshLayout, TextView subTitleTip, TextView textTipstr,
      TextView tvAlsolike, TextView tvMatchwitch, TextView tvPonits, TextView tvPromotionDes,
      TextView tvRaffle, TextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddToCart = btAddToCart;
    this.btFind = btFind;
    this.btNotify = btNotify;
    this.cvProduct = cvProduct;
    this.flDiscontActivity = flDiscontActivity;
    this.ibRaffle = ibRaffle;
    this.includeToolbar = includeToolbar;
    this.ivLikeAll = ivLikeAll;
    this.ivLimit = ivLimit;
    this.ivShop = ivShop;
    this.linearBuy = linearBuy;
    this.linearRaffle = linearRaffle;
    this.llAddCardPromotion = llAddCardPromotion;
    this.llBootomOfAddCart = llBootomOfAddCart;
    this.llTvAlsoLike = llTvAlsoLike;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.ponitsAddToCart = ponitsAddToCart;
    this.rcvProduct = rcvProduct;
    this.rlBottomView = rlBottomView;
    this.rvRecomandProduct = rvRecomandProduct;
    this.rvRecomandProductMatchWith = rvRecomandProductMatchWith;
    this.scrollerLayout = scrollerLayout;
    this.shapeLinerLayout = shapeLinerLayout;
    this.shapeTextUnlock = shapeTextUnlock;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subTitleTip = subTitleTip;
    this.textTipstr = textTipstr;
    this.tvAlsolike = tvAlsolike;
    this.tvMatchwitch = tvMatchwitch;
    this.tvPonits = tvPonits;
    this.tvPromotionDes = tvPromotionDes;
    this.tvRaffle = tvRaffle;
    this.tvSoldOut = tvSoldOut;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root together with attachToRoot false lets the inflated root get layout params
    // from that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type. It is
    // annotated NonNull, so a layout that fails to inflate surfaces as an exception rather than
    // null.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View view) {
    // The view must be the root of an activity_product layout, because the binding is resolved
    // from R.layout.activity_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityProductBinding.
    return ((ActivityProductBinding)bind(component, view, R.layout.activity_product));
  }
}
