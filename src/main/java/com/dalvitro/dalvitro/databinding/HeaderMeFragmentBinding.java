/*
 * Gives typed access to the views of the header_me_fragment layout. Each public final field holds
 * one view from that layout, and the static inflate and bind methods are the only ways shown to
 * obtain an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.header_me_fragment. Each bind overload ends in ViewDataBinding.bind with the same
 * layout id. In both cases the concrete subclass for that layout, such as
 * HeaderMeFragmentBindingImpl, looks up the views and fills the fields through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.NotificationFrontView;
import com.dalvitro.dalvitro.view.customview.NotificationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass. The fields are final and set once in the
 * constructor, so for the life of the binding they point at the views found at inflation and
 * cannot be swapped.
 */
public abstract class HeaderMeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as the CircleImageView library class rather than plain ImageView, so callers can use
   * that class's own methods without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLogoGrade;

  @NonNull
  public final ImageView ivPonits;

  /**
   * This is the first of the eight NotificationView fields, which run from ivProcessing to
   * ivUnpaid; unlike the ImageView fields around them, they are typed as the app's own view class.
   */
  @NonNull
  public final NotificationView ivProcessing;

  @NonNull
  public final NotificationView ivReturn;

  @NonNull
  public final NotificationView ivReview;

  @NonNull
  public final NotificationView ivShipped;

  @NonNull
  public final NotificationView ivSuggestion;

  @NonNull
  public final NotificationView ivSupport;

  @NonNull
  public final NotificationView ivSurvey;

  @NonNull
  public final NotificationView ivUnpaid;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout linear01;

  @NonNull
  public final LinearLayout linear02;

  @NonNull
  public final LinearLayout linear03;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearFollowers;

  @NonNull
  public final LinearLayout linearFollowing;

  @NonNull
  public final LinearLayout linearGet;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final LinearLayout linearMarquee;

  @NonNull
  public final LinearLayout linearProcessing;

  @NonNull
  public final LinearLayout linearReturn;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final LinearLayout linearShipped;

  @NonNull
  public final LinearLayout linearSuggestion;

  @NonNull
  public final LinearLayout linearSupport;

  @NonNull
  public final LinearLayout linearSurvey;

  @NonNull
  public final LinearLayout linearUnpaid;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final LinearLayout llBottomVipInfo;

  @NonNull
  public final LinearLayout llGradeBg;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVipNotification;

  /**
   * A ViewFlipper, so children added to it are shown one at a time.
   */
  @NonNull
  public final ViewFlipper marqueeView;

  /**
   * Typed as NotificationFrontView, a different class from the NotificationView fields above, so
   * their methods are not interchangeable.
   */
  @NonNull
  public final NotificationFrontView nvVipNotification;

  @NonNull
  public final RelativeLayout relativeCoupons;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativePoint;

  @NonNull
  public final TextView tvBootomFllowing;

  @NonNull
  public final TextView tvBootomFollower;

  @NonNull
  public final TextView tvBootomLike;

  @NonNull
  public final TextView tvChicmeMeVipGrade;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointBg;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvViewall;

  /**
   * Declared only as View, so nothing beyond View methods is reachable without a cast.
   */
  @NonNull
  public final View viewDot;

  /**
   * Takes the binding component, the root view and the count of observable local fields for the
   * superclass, then one view per field in declaration order. A subclass must pass the views in
   * exactly this order: many parameters share a type, so a swapped pair would still compile but
   * would bind the wrong views.
   */
  protected HeaderMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoupon, ImageView ivEdit, CircleImageView ivHead, ImageView ivLogoGrade,
      ImageView ivPonits, NotificationView ivProcessing, NotificationView ivReturn,
      NotificationView ivReview, NotificationView ivShipped, NotificationView ivSuggestion,
      NotificationView ivSupport, NotificationView ivSurvey, NotificationView ivUnpaid,
      ImageView ivVipLogo, LinearLayout linear01, LinearLayout linear02, LinearLayout linear03,
      LinearLayout linearAll, LinearLayout linearFollowers, LinearLayout linearFollowing,
      LinearLayout linearGet, LinearLayout linearLike, LinearLayout linearMarquee,
      LinearLayout linearProcessing, LinearLayout linearReturn, LinearLayout linearReview,
      LinearLayout linearShipped, LinearLayout linearSuggestion, LinearLayout linearSupport,
      LinearLayout linearSurvey, LinearLayout linearUnpaid, LinearLayout linearWallet,
      LinearLayout llBottomVipInfo, LinearLayout llGradeBg, LinearLayout llNickName,
      LinearLayout llUserInfo, LinearLayout llVipNotification, ViewFlipper marqueeView,
      NotificationFrontView nvVipNotification, RelativeLayout relativeCoupons,
      RelativeLayout relativeHead, RelativeLayout relativePoint, TextView tvBootomFllowing,
      TextView tvBootomFollower, TextView tvBootomLike, TextView tvChicmeMeVipGrade,
      TextView tvCoupons, TextView tvEdit, TextView tvFollower, TextView tvFollowing,
      TextView tvLike, TextView tvPoint, TextView tvPointBg, TextView tvRegister,
      TextView tvSignUp, TextView tvViewall, View viewDot) {
    // The superclass is set up first; the views are then stored as passed, with no checks, so
    // whatever the caller supplies becomes the field value.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoupon = ivCoupon;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivLogoGrade = ivLogoGrade;
    this.ivPonits = ivPonits;
    this.ivProcessing = ivProcessing;
    this.ivReturn = ivReturn;
    this.ivReview = ivReview;
    this.ivShipped = ivShipped;
    this.ivSuggestion = ivSuggestion;
    this.ivSupport = ivSupport;
    this.ivSurvey = ivSurvey;
    this.ivUnpaid = ivUnpaid;
    this.ivVipLogo = ivVipLogo;
    this.linear01 = linear01;
    this.linear02 = linear02;
    this.linear03 = linear03;
    this.linearAll = linearAll;
    this.linearFollowers = linearFollowers;
    this.linearFollowing = linearFollowing;
    this.linearGet = linearGet;
    this.linearLike = linearLike;
    this.linearMarquee = linearMarquee;
    this.linearProcessing = linearProcessing;
    this.linearReturn = linearReturn;
    this.linearReview = linearReview;
    this.linearShipped = linearShipped;
    this.linearSuggestion = linearSuggestion;
    this.linearSupport = linearSupport;
    this.linearSurvey = linearSurvey;
    this.linearUnpaid = linearUnpaid;
    this.linearWallet = linearWallet;
    this.llBottomVipInfo = llBottomVipInfo;
    this.llGradeBg = llGradeBg;
    this.llNickName = llNickName;
    this.llUserInfo = llUserInfo;
    this.llVipNotification = llVipNotification;
    this.marqueeView = marqueeView;
    this.nvVipNotification = nvVipNotification;
    this.relativeCoupons = relativeCoupons;
    this.relativeHead = relativeHead;
    this.relativePoint = relativePoint;
    this.tvBootomFllowing = tvBootomFllowing;
    this.tvBootomFollower = tvBootomFollower;
    this.tvBootomLike = tvBootomLike;
    this.tvChicmeMeVipGrade = tvChicmeMeVipGrade;
    this.tvCoupons = tvCoupons;
    this.tvEdit = tvEdit;
    this.tvFollower = tvFollower;
    this.tvFollowing = tvFollowing;
    this.tvLike = tvLike;
    this.tvPoint = tvPoint;
    this.tvPointBg = tvPointBg;
    this.tvRegister = tvRegister;
    this.tvSignUp = tvSignUp;
    this.tvViewall = tvViewall;
    this.viewDot = viewDot;
  }

  /**
   * Inflates under an optional parent. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps the returned binding matched to header_me_fragment, and the type
    // argument gives the return type without a cast here.
    return ViewDataBinding.<HeaderMeFragmentBinding>inflateInternal(inflater, R.layout.header_me_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the inflated view has no parent and gets no parent
    // layout parameters.
    return ViewDataBinding.<HeaderMeFragmentBinding>inflateInternal(inflater, R.layout.header_me_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from header_me_fragment instead of inflating a new one.
   */
  public static HeaderMeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build. The cast relies on the view
    // being the root of header_me_fragment.
    return (HeaderMeFragmentBinding)bind(component, view, R.layout.header_me_fragment);
  }
}
