package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.dalvitro.dalvitro.view.customview.MTextView;
import com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jaygoo.widget.RangeSeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewDrawerFilterDoubleSeekBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlPhoto;

  @NonNull
  public final ImageView bannerOfCollection;

  @NonNull
  public final TextView btGoToCart;

  @NonNull
  public final TextView btGoToCartNodata;

  @NonNull
  public final CheckBox cbSorter;

  @NonNull
  public final FrameLayout flCloseViewPromotion;

  @NonNull
  public final ImageButton ibPromotion;

  @NonNull
  public final ImageButton ibRaffle;

  @NonNull
  public final View includeGifts;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout lineTouch;

  @NonNull
  public final LinearLayout linearRaffle;

  @NonNull
  public final LinearLayout linerSearch;

  @NonNull
  public final LinearLayout llActiivtyInfo;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDeliverySorter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGiftTitle;

  @NonNull
  public final View llGiftTitleView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llRefine;

  @NonNull
  public final LinearLayout llRightNext;

  @NonNull
  public final LinearLayout llRightNextTop;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NotificationHollowCircleView notifyBagView;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RelativeLayout rlFreeGift;

  @NonNull
  public final RecyclerView rvChangeRecyclerView;

  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final RangeSeekBar sbRangeSeekBar;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShapeTextView shapeTextTitle;

  @NonNull
  public final SmartRefreshLayout smartRefrshLayout;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final TextView tvFreeGiftCountDetail;

  @NonNull
  public final TextView tvFreegift;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPerceV1;

  @NonNull
  public final TextView tvPerceV2;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvRaffle;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSorter;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewFreeGiftBootom;

  @NonNull
  public final View viewFreeGiftTop;

  protected ViewDrawerFilterDoubleSeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FlPhoto, ImageView bannerOfCollection, TextView btGoToCart, TextView btGoToCartNodata, CheckBox cbSorter, FrameLayout flCloseViewPromotion, ImageButton ibPromotion, ImageButton ibRaffle, View includeGifts, ImageView ivFilterClose, ImageView ivPrice, LinearLayout lineTouch, LinearLayout linearRaffle, LinearLayout linerSearch, LinearLayout llActiivtyInfo, LinearLayout llColor, LinearLayout llData, LinearLayout llDeliverySorter, LinearLayout llFilter, LinearLayout llGiftTitle, View llGiftTitleView, LinearLayout llPrice, LinearLayout llPromotion, LinearLayout llRefine, LinearLayout llRightNext, LinearLayout llRightNextTop, LinearLayout llSort, LinearLayout llTags, LinearLayout llTitle, NotificationHollowCircleView notifyBagView, RecyclerView rcvFilter, RecyclerView rcvProduct, RecyclerView recyclerTags, RelativeLayout rlFreeGift, RecyclerView rvChangeRecyclerView, RecyclerView rvGiftRecyclerView, RangeSeekBar sbRangeSeekBar, ConsecutiveScrollerLayout scrollerLayout, ShapeTextView shapeTextTitle, SmartRefreshLayout smartRefrshLayout, TextView tv01, TextView tv02, TextView tvAdd, TextView tvApply, TextView tvClear, MTextView tvDescription, TextView tvFreeGiftCountDetail, TextView tvFreegift, TextView tvMore, TextView tvPerceV1, TextView tvPerceV2, TextView tvPrice01, TextView tvPrice02, TextView tvRaffle, TextView tvSavePrice, TextView tvSorter, TextView tvTotalPrice, View viewFreeGiftBootom, View viewFreeGiftTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlPhoto = FlPhoto;
    this.bannerOfCollection = bannerOfCollection;
    this.btGoToCart = btGoToCart;
    this.btGoToCartNodata = btGoToCartNodata;
    this.cbSorter = cbSorter;
    this.flCloseViewPromotion = flCloseViewPromotion;
    this.ibPromotion = ibPromotion;
    this.ibRaffle = ibRaffle;
    this.includeGifts = includeGifts;
    this.ivFilterClose = ivFilterClose;
    this.ivPrice = ivPrice;
    this.lineTouch = lineTouch;
    this.linearRaffle = linearRaffle;
    this.linerSearch = linerSearch;
    this.llActiivtyInfo = llActiivtyInfo;
    this.llColor = llColor;
    this.llData = llData;
    this.llDeliverySorter = llDeliverySorter;
    this.llFilter = llFilter;
    this.llGiftTitle = llGiftTitle;
    this.llGiftTitleView = llGiftTitleView;
    this.llPrice = llPrice;
    this.llPromotion = llPromotion;
    this.llRefine = llRefine;
    this.llRightNext = llRightNext;
    this.llRightNextTop = llRightNextTop;
    this.llSort = llSort;
    this.llTags = llTags;
    this.llTitle = llTitle;
    this.notifyBagView = notifyBagView;
    this.rcvFilter = rcvFilter;
    this.rcvProduct = rcvProduct;
    this.recyclerTags = recyclerTags;
    this.rlFreeGift = rlFreeGift;
    this.rvChangeRecyclerView = rvChangeRecyclerView;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.sbRangeSeekBar = sbRangeSeekBar;
    this.scrollerLayout = scrollerLayout;
    this.shapeTextTitle = shapeTextTitle;
    this.smartRefrshLayout = smartRefrshLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAdd = tvAdd;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvDescription = tvDescription;
    this.tvFreeGiftCountDetail = tvFreeGiftCountDetail;
    this.tvFreegift = tvFreegift;
    this.tvMore = tvMore;
    this.tvPerceV1 = tvPerceV1;
    this.tvPerceV2 = tvPerceV2;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvRaffle = tvRaffle;
    this.tvSavePrice = tvSavePrice;
    this.tvSorter = tvSorter;
    this.tvTotalPrice = tvTotalPrice;
    this.viewFreeGiftBootom = viewFreeGiftBootom;
    this.viewFreeGiftTop = viewFreeGiftTop;
  }

  @NonNull
  public static ViewDrawerFilterDoubleSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerFilterDoubleSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerFilterDoubleSeekBinding>inflateInternal(inflater, R.layout.view_drawer_filter_double_seek, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrawerFilterDoubleSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerFilterDoubleSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerFilterDoubleSeekBinding>inflateInternal(inflater, R.layout.view_drawer_filter_double_seek, null, false, component);
  }

  public static ViewDrawerFilterDoubleSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrawerFilterDoubleSeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDrawerFilterDoubleSeekBinding)bind(component, view, R.layout.view_drawer_filter_double_seek);
  }
}
