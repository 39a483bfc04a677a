/*
 * Holds typed references to the product detail header layout and offers inflate and bind factories
 * for R.layout.product_head_view. The references include text, image and layout views, three
 * RecyclerViews and a RecyclerViewAtRecycleView, a Banner, a SaleTextView, nested bindings for
 * three included layouts, and ViewStubProxy wrappers for two stubs. A bindable ProductViewModule
 * is stored in mProduct. Factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to inflateInternal or ViewDataBinding.bind,
 * which return the concrete subclass. That subclass fills every final field once through the
 * protected constructor and implements setProduct.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductViewModule;
import com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView;
import com.dalvitro.dalvitro.view.customview.SaleTextView;
import com.youth.banner.Banner;

public abstract class ProductHeadViewBinding extends ViewDataBinding {
  /**
   * The field is declared with the Banner type, so the banner widget's own methods can be called
   * on it without a cast.
   */
  @NonNull
  public final Banner bannerCountTime;

  /**
   * This field and the other review fields (includeReview, linearHeadType, linearReviewBy,
   * llReviewContainer, rcvReviews, svRating, tvRatings, tvReviewBy) share names and types with
   * ProductHeadReviewesBinding's fields, but here they refer to this layout's own views.
   */
  @NonNull
  public final TextView btViewMoreReview;

  /**
   * This and the other fields typed as plain View (icMatchWitch, includeBanner, includeBeautyknow,
   * includeBeautylist, includeReview, viewRank) expose no typed children; their inner views must
   * be looked up with findViewById.
   */
  @NonNull
  public final View discountViewBottom;

  @NonNull
  public final ImageView ibDescription;

  @NonNull
  public final View icMatchWitch;

  @NonNull
  public final ImageView imgAgingView;

  @NonNull
  public final View includeBanner;

  @NonNull
  public final View includeBeautyknow;

  @NonNull
  public final View includeBeautylist;

  @NonNull
  public final View includeReview;

  /**
   * Typed as ViewVariantSelectBinding, so the views inside this included layout are reached
   * through that binding's own fields rather than by id lookup.
   */
  @NonNull
  public final ViewVariantSelectBinding includeVariantSelect;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final ImageView ivBest01;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShippingin;

  @NonNull
  public final ImageView ivViewMoreReview;

  @NonNull
  public final LinearLayout linearEstimatedArrivalTime;

  @NonNull
  public final LinearLayout linearHeadType;

  @NonNull
  public final RelativeLayout linearReviewBy;

  @NonNull
  public final LinearLayout linerAging;

  @NonNull
  public final LinearLayout llCouponseDiscount;

  @NonNull
  public final LinearLayout llReviewContainer;

  @NonNull
  public final LinearLayout llShippingPromotion;

  @NonNull
  public final RecyclerView rcvReviews;

  @NonNull
  public final RecyclerView recyclerMethed;

  @NonNull
  public final RelativeLayout relativeZone;

  @NonNull
  public final RelativeLayout rlBest;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlIngredients;

  @NonNull
  public final RelativeLayout rlReturnPolicy;

  @NonNull
  public final RelativeLayout rlShippingInfo;

  @NonNull
  public final RelativeLayout rlSizeChart;

  @NonNull
  public final RecyclerView rvActivityRecyclerView;

  /**
   * Declared with the RecyclerViewAtRecycleView type rather than RecyclerView, so that type's
   * extra members can be used on this field without a cast.
   */
  @NonNull
  public final RecyclerViewAtRecycleView rvGiftView;

  /**
   * Declared with the SaleTextView type, so that type's own methods can be called on this field
   * directly.
   */
  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final RatingBar svRating;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAging;

  @NonNull
  public final TextView tvAlsolike;

  @NonNull
  public final TextView tvClearanceMsg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEasyReturnMsg;

  @NonNull
  public final TextView tvEasytitle;

  @NonNull
  public final TextView tvEstimatedArrivalTime;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvFreeShippingMs;

  @NonNull
  public final TextView tvMatchwitch;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReviewBy;

  @NonNull
  public final TextView tvShippingTo;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvUsaddress;

  /**
   * Despite its name, this field is a ViewModelInfoBinding for an included layout; the product
   * model itself is held in mProduct.
   */
  @NonNull
  public final ViewModelInfoBinding viewModel;

  @NonNull
  public final View viewRank;

  /**
   * Another nested binding: the included layout's views are reached through
   * ViewShopthelookHeadBinding's fields.
   */
  @NonNull
  public final ViewShopthelookHeadBinding viewShoplook;

  /**
   * A ViewStubProxy does not hold an inflated view until its ViewStub is inflated; before that,
   * isInflated() is false and getRoot() and getBinding() return null.
   */
  @NonNull
  public final ViewStubProxy vsFlash;

  /**
   * This is the second stub and follows the same rule: check isInflated() before using getRoot()
   * or getBinding().
   */
  @NonNull
  public final ViewStubProxy vsPre;

  /**
   * Holds the model given to setProduct; it stays null until a non-null model is set.
   */
  @Bindable
  protected ProductViewModule mProduct;

  /**
   * Subclasses pass the views in the same order the fields are declared; many share a type
   * (TextView, ImageView, RelativeLayout), so swapping two such arguments would compile but wire
   * up the wrong views.
   */
  protected ProductHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerCountTime, TextView btViewMoreReview, View discountViewBottom,
      ImageView ibDescription, View icMatchWitch, ImageView imgAgingView, View includeBanner,
      View includeBeautyknow, View includeBeautylist, View includeReview,
      ViewVariantSelectBinding includeVariantSelect, ImageView ivBest, ImageView ivBest01,
      ImageView ivCrown, ImageView ivPhone, ImageView ivPlane, ImageView ivPolicy,
      ImageView ivShare, ImageView ivShippingin, ImageView ivViewMoreReview,
      LinearLayout linearEstimatedArrivalTime, LinearLayout linearHeadType,
      RelativeLayout linearReviewBy, LinearLayout linerAging, LinearLayout llCouponseDiscount,
      LinearLayout llReviewContainer, LinearLayout llShippingPromotion, RecyclerView rcvReviews,
      RecyclerView recyclerMethed, RelativeLayout relativeZone, RelativeLayout rlBest,
      RelativeLayout rlDescription, RelativeLayout rlIngredients, RelativeLayout rlReturnPolicy,
      RelativeLayout rlShippingInfo, RelativeLayout rlSizeChart, RecyclerView rvActivityRecyclerView,
      RecyclerViewAtRecycleView rvGiftView, SaleTextView saleText, RatingBar svRating, TextView tv1,
      TextView tvAging, TextView tvAlsolike, TextView tvClearanceMsg, TextView tvDiscount,
      TextView tvEasyReturnMsg, TextView tvEasytitle, TextView tvEstimatedArrivalTime,
      TextView tvFreeShipping, TextView tvFreeShippingMs, TextView tvMatchwitch, TextView tvMaxPrice,
      TextView tvMinPrice, TextView tvName, TextView tvRatings, TextView tvReviewBy,
      TextView tvShippingTo, TextView tvSpecial, TextView tvUsaddress, ViewModelInfoBinding viewModel,
      View viewRank, ViewShopthelookHeadBinding viewShoplook, ViewStubProxy vsFlash,
      ViewStubProxy vsPre) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCountTime = bannerCountTime;
    this.btViewMoreReview = btViewMoreReview;
    this.discountViewBottom = discountViewBottom;
    this.ibDescription = ibDescription;
    this.icMatchWitch = icMatchWitch;
    this.imgAgingView = imgAgingView;
    this.includeBanner = includeBanner;
    this.includeBeautyknow = includeBeautyknow;
    this.includeBeautylist = includeBeautylist;
    this.includeReview = includeReview;
    this.includeVariantSelect = includeVariantSelect;
    this.ivBest = ivBest;
    this.ivBest01 = ivBest01;
    this.ivCrown = ivCrown;
    this.ivPhone = ivPhone;
    this.ivPlane = ivPlane;
    this.ivPolicy = ivPolicy;
    this.ivShare = ivShare;
    this.ivShippingin = ivShippingin;
    this.ivViewMoreReview = ivViewMoreReview;
    this.linearEstimatedArrivalTime = linearEstimatedArrivalTime;
    this.linearHeadType = linearHeadType;
    this.linearReviewBy = linearReviewBy;
    this.linerAging = linerAging;
    this.llCouponseDiscount = llCouponseDiscount;
    this.llReviewContainer = llReviewContainer;
    this.llShippingPromotion = llShippingPromotion;
    this.rcvReviews = rcvReviews;
    this.recyclerMethed = recyclerMethed;
    this.relativeZone = relativeZone;
    this.rlBest = rlBest;
    this.rlDescription = rlDescription;
    this.rlIngredients = rlIngredients;
    this.rlReturnPolicy = rlReturnPolicy;
    this.rlShippingInfo = rlShippingInfo;
    this.rlSizeChart = rlSizeChart;
    this.rvActivityRecyclerView = rvActivityRecyclerView;
    this.rvGiftView = rvGiftView;
    this.saleText = saleText;
    this.svRating = svRating;
    this.tv1 = tv1;
    this.tvAging = tvAging;
    this.tvAlsolike = tvAlsolike;
    this.tvClearanceMsg = tvClearanceMsg;
    this.tvDiscount = tvDiscount;
    this.tvEasyReturnMsg = tvEasyReturnMsg;
    this.tvEasytitle = tvEasytitle;
    this.tvEstimatedArrivalTime = tvEstimatedArrivalTime;
    this.tvFreeShipping = tvFreeShipping;
    this.tvFreeShippingMs = tvFreeShippingMs;
    this.tvMatchwitch = tvMatchwitch;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvRatings = tvRatings;
    this.tvReviewBy = tvReviewBy;
    this.tvShippingTo = tvShippingTo;
    this.tvSpecial = tvSpecial;
    this.tvUsaddress = tvUsaddress;
    this.viewModel = viewModel;
    this.viewRank = viewRank;
    this.viewShoplook = viewShoplook;
    this.vsFlash = vsFlash;
    this.vsPre = vsPre;
  }

  /**
   * Each subclass decides what storing a model does, such as whether it marks flags dirty or
   * schedules a rebind.
   */
  public abstract void setProduct(@Nullable ProductViewModule Product);

  @Nullable
  public ProductViewModule getProduct() {
    // Returns null when setProduct has not yet been called with a model.
    return mProduct;
  }

  @NonNull
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // binding's root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates product_head_view and returns the binding registered for that
    // layout id, already filled with its views.
    return ViewDataBinding.<ProductHeadViewBinding>inflateInternal(inflater, R.layout.product_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root view gets layout params only once the caller adds
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductHeadViewBinding>inflateInternal(inflater, R.layout.product_head_view, null, false, component);
  }

  public static ProductHeadViewBinding bind(@NonNull View view) {
    // The view must be the root of a product_head_view layout; otherwise the runtime returns a
    // different binding type and the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductHeadViewBinding)bind(component, view, R.layout.product_head_view);
  }
}
