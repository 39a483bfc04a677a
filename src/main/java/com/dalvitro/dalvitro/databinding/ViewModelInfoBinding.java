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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView;
import com.youth.banner.Banner;

public abstract class ViewModelInfoBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCountTime;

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

  @NonNull
  public final ImageView ivBest01;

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
  public final RelativeLayout linearReviewBy;

  @NonNull
  public final LinearLayout linerAging;

  @NonNull
  public final LinearLayout llCouponseDiscount;

  @NonNull
  public final LinearLayout llShippingPromotion;

  @NonNull
  public final RecyclerView rcvReviews;

  @NonNull
  public final RecyclerView recyclerMethed;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlIngredients;

  @NonNull
  public final LinearLayout rlReturnPolicy;

  @NonNull
  public final RelativeLayout rlShippingInfo;

  @NonNull
  public final RecyclerView rvActivityRecyclerView;

  @NonNull
  public final RecyclerViewAtRecycleView rvGiftView;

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
  public final TextView tvMinPrice;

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

  @NonNull
  public final View viewRank;

  @NonNull
  public final ViewStubProxy vsFlash;

  @NonNull
  public final ViewStubProxy vsPre;

  protected ViewModelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerCountTime, View discountViewBottom, ImageView ibDescription, View icMatchWitch, ImageView imgAgingView, View includeBanner, View includeBeautyknow, View includeBeautylist, View includeReview, ImageView ivBest01, ImageView ivPlane, ImageView ivPolicy, ImageView ivShare, ImageView ivShippingin, ImageView ivViewMoreReview, LinearLayout linearEstimatedArrivalTime, RelativeLayout linearReviewBy, LinearLayout linerAging, LinearLayout llCouponseDiscount, LinearLayout llShippingPromotion, RecyclerView rcvReviews, RecyclerView recyclerMethed, RelativeLayout rlDescription, RelativeLayout rlIngredients, LinearLayout rlReturnPolicy, RelativeLayout rlShippingInfo, RecyclerView rvActivityRecyclerView, RecyclerViewAtRecycleView rvGiftView, RatingBar svRating, TextView tv1, TextView tvAging, TextView tvAlsolike, TextView tvClearanceMsg, TextView tvEasyReturnMsg, TextView tvEasytitle, TextView tvEstimatedArrivalTime, TextView tvFreeShipping, TextView tvFreeShippingMs, TextView tvMatchwitch, TextView tvMinPrice, TextView tvRatings, TextView tvReviewBy, TextView tvShippingTo, TextView tvSpecial, TextView tvUsaddress, View viewRank, ViewStubProxy vsFlash, ViewStubProxy vsPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCountTime = bannerCountTime;
    this.discountViewBottom = discountViewBottom;
    this.ibDescription = ibDescription;
    this.icMatchWitch = icMatchWitch;
    this.imgAgingView = imgAgingView;
    this.includeBanner = includeBanner;
    this.includeBeautyknow = includeBeautyknow;
    this.includeBeautylist = includeBeautylist;
    this.includeReview = includeReview;
    this.ivBest01 = ivBest01;
    this.ivPlane = ivPlane;
    this.ivPolicy = ivPolicy;
    this.ivShare = ivShare;
    this.ivShippingin = ivShippingin;
    this.ivViewMoreReview = ivViewMoreReview;
    this.linearEstimatedArrivalTime = linearEstimatedArrivalTime;
    this.linearReviewBy = linearReviewBy;
    this.linerAging = linerAging;
    this.llCouponseDiscount = llCouponseDiscount;
    this.llShippingPromotion = llShippingPromotion;
    this.rcvReviews = rcvReviews;
    this.recyclerMethed = recyclerMethed;
    this.rlDescription = rlDescription;
    this.rlIngredients = rlIngredients;
    this.rlReturnPolicy = rlReturnPolicy;
    this.rlShippingInfo = rlShippingInfo;
    this.rvActivityRecyclerView = rvActivityRecyclerView;
    this.rvGiftView = rvGiftView;
    this.svRating = svRating;
    this.tv1 = tv1;
    this.tvAging = tvAging;
    this.tvAlsolike = tvAlsolike;
    this.tvClearanceMsg = tvClearanceMsg;
    this.tvEasyReturnMsg = tvEasyReturnMsg;
    this.tvEasytitle = tvEasytitle;
    this.tvEstimatedArrivalTime = tvEstimatedArrivalTime;
    this.tvFreeShipping = tvFreeShipping;
    this.tvFreeShippingMs = tvFreeShippingMs;
    this.tvMatchwitch = tvMatchwitch;
    this.tvMinPrice = tvMinPrice;
    this.tvRatings = tvRatings;
    this.tvReviewBy = tvReviewBy;
    this.tvShippingTo = tvShippingTo;
    this.tvSpecial = tvSpecial;
    this.tvUsaddress = tvUsaddress;
    this.viewRank = viewRank;
    this.vsFlash = vsFlash;
    this.vsPre = vsPre;
  }

  @NonNull
  public static ViewModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewModelInfoBinding>inflateInternal(inflater, R.layout.view_model_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewModelInfoBinding>inflateInternal(inflater, R.layout.view_model_info, null, false, component);
  }

  public static ViewModelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewModelInfoBinding)bind(component, view, R.layout.view_model_info);
  }
}
