package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MTextView;
import com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView;
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.dalvitro.dalvitro.view.customview.SwitchButton;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewNormalToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlPhoto;

  @NonNull
  public final ImageView bannerOfCollection;

  @NonNull
  public final TextView btGoToCart;

  @NonNull
  public final TextView btGoToCartNodata;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etAccountPassword;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etNewEmail;

  @NonNull
  public final EditText etOtherCourier;

  @NonNull
  public final FrameLayout flCloseViewPromotion;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NotificationView ibBag;

  @NonNull
  public final ImageButton ibPromotion;

  @NonNull
  public final ImageButton ibRaffle;

  @NonNull
  public final View includeGifts;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLookLeft;

  @NonNull
  public final ImageView ivLookRight;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout linearNext;

  @NonNull
  public final LinearLayout linearPrevious;

  @NonNull
  public final LinearLayout linearRaffle;

  @NonNull
  public final LinearLayout linerSearch;

  @NonNull
  public final LinearLayout llActiivtyInfo;

  @NonNull
  public final LinearLayout llBootomInfo;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llContactServiceVip;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGiftProduct;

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
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final NotificationHollowCircleView notifyBagView;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final SwitchButton recyclerItemSb;

  @NonNull
  public final RecyclerView recyclerPonits;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RecyclerView recyclerViewCommonly;

  @NonNull
  public final RelativeLayout relativeLive;

  @NonNull
  public final RelativeLayout relativeNext;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final LinearLayout rlConditions;

  @NonNull
  public final RelativeLayout rlContactSupport;

  @NonNull
  public final RelativeLayout rlCouponPolicy;

  @NonNull
  public final RelativeLayout rlCreditPolicy;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlFreeGift;

  @NonNull
  public final LinearLayout rlIntellectual;

  @NonNull
  public final LinearLayout rlOutOfStock;

  @NonNull
  public final LinearLayout rlPayPoliceItem;

  @NonNull
  public final RelativeLayout rlPrePolicy;

  @NonNull
  public final LinearLayout rlPrivacyPolicy;

  @NonNull
  public final LinearLayout rlReturnPolicy;

  @NonNull
  public final LinearLayout rlShippingPolicy;

  @NonNull
  public final RelativeLayout rlTermService;

  @NonNull
  public final RelativeLayout rlWholeSale;

  @NonNull
  public final RecyclerView rvChangeEnviormentView;

  @NonNull
  public final RecyclerView rvChangeRecyclerView;

  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final View scAll;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShapeTextView shapeBack;

  @NonNull
  public final ShapeTextView shapeTextTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefrshLayout;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactServiceVip;

  @NonNull
  public final TextView tvCurrentEnvironment;

  @NonNull
  public final TextView tvCustomertEnvironment;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final TextView tvDestriction;

  @NonNull
  public final TextView tvFreeGiftCountDetail;

  @NonNull
  public final TextView tvFreeGiftsTitle;

  @NonNull
  public final TextView tvFreegift;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRaffle;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CollapsedTextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWhen;

  @NonNull
  public final View view01;

  @NonNull
  public final View viewFreeGiftBootom;

  @NonNull
  public final View viewFreeGiftTop;

  @NonNull
  public final View viewLine;

  protected ViewNormalToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FlPhoto, ImageView bannerOfCollection, TextView btGoToCart, TextView btGoToCartNodata, Button btSave, Button btSend, EditText etAccountPassword, EditText etContactEmail, EditText etNewEmail, EditText etOtherCourier, FrameLayout flCloseViewPromotion, ImageButton ibBack, NotificationView ibBag, ImageButton ibPromotion, ImageButton ibRaffle, View includeGifts, ImageView ivCategory, ImageView ivLive, ImageView ivLookLeft, ImageView ivLookRight, ImageView ivPrice, ImageView ivRight, ImageView ivSelect, ImageView ivSort, LinearLayout linearNext, LinearLayout linearPrevious, LinearLayout linearRaffle, LinearLayout linerSearch, LinearLayout llActiivtyInfo, LinearLayout llBootomInfo, LinearLayout llCategory, LinearLayout llColor, LinearLayout llContactServiceVip, LinearLayout llData, LinearLayout llFilter, LinearLayout llGiftProduct, LinearLayout llGiftTitle, View llGiftTitleView, LinearLayout llPrice, LinearLayout llPromotion, LinearLayout llRefine, LinearLayout llRightNext, LinearLayout llRightNextTop, LinearLayout llSetting, LinearLayout llSort, LinearLayout llTags, NotificationHollowCircleView notifyBagView, RecyclerView rcvFilter, RecyclerView rcvProduct, RecyclerView rcvProductList, SwitchButton recyclerItemSb, RecyclerView recyclerPonits, RecyclerView recyclerTags, RecyclerView recyclerViewCommonly, RelativeLayout relativeLive, RelativeLayout relativeNext, RelativeLayout relativeNotification, RelativeLayout rlAboutUs, LinearLayout rlConditions, RelativeLayout rlContactSupport, RelativeLayout rlCouponPolicy, RelativeLayout rlCreditPolicy, RelativeLayout rlFaq, RelativeLayout rlFreeGift, LinearLayout rlIntellectual, LinearLayout rlOutOfStock, LinearLayout rlPayPoliceItem, RelativeLayout rlPrePolicy, LinearLayout rlPrivacyPolicy, LinearLayout rlReturnPolicy, LinearLayout rlShippingPolicy, RelativeLayout rlTermService, RelativeLayout rlWholeSale, RecyclerView rvChangeEnviormentView, RecyclerView rvChangeRecyclerView, RecyclerView rvGiftRecyclerView, View scAll, ConsecutiveScrollerLayout scrollerLayout, ShapeTextView shapeBack, ShapeTextView shapeTextTitle, SmartRefreshLayout smartRefreshLayout, SmartRefreshLayout smartRefrshLayout, SmartRefreshLayout srl, Toolbar toolbar, TextView tv01, TextView tv02, TextView tvAdd, TextView tvAddText, TextView tvCategory, TextView tvConfirm, TextView tvContactServiceVip, TextView tvCurrentEnvironment, TextView tvCustomertEnvironment, MTextView tvDescription, TextView tvDestriction, TextView tvFreeGiftCountDetail, TextView tvFreeGiftsTitle, TextView tvFreegift, TextView tvInformation, TextView tvMessage, TextView tvMore, TextView tvNext, TextView tvOff, TextView tvOthers, TextView tvPreference, TextView tvPrevious, TextView tvPrice, TextView tvRaffle, TextView tvRecommend, TextView tvRight, TextView tvSavePrice, TextView tvSort, TextView tvTitle, CollapsedTextView tvTotal, TextView tvTotalPrice, TextView tvWhen, View view01, View viewFreeGiftBootom, View viewFreeGiftTop, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlPhoto = FlPhoto;
    this.bannerOfCollection = bannerOfCollection;
    this.btGoToCart = btGoToCart;
    this.btGoToCartNodata = btGoToCartNodata;
    this.btSave = btSave;
    this.btSend = btSend;
    this.etAccountPassword = etAccountPassword;
    this.etContactEmail = etContactEmail;
    this.etNewEmail = etNewEmail;
    this.etOtherCourier = etOtherCourier;
    this.flCloseViewPromotion = flCloseViewPromotion;
    this.ibBack = ibBack;
    this.ibBag = ibBag;
    this.ibPromotion = ibPromotion;
    this.ibRaffle = ibRaffle;
    this.includeGifts = includeGifts;
    this.ivCategory = ivCategory;
    this.ivLive = ivLive;
    this.ivLookLeft = ivLookLeft;
    this.ivLookRight = ivLookRight;
    this.ivPrice = ivPrice;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.ivSort = ivSort;
    this.linearNext = linearNext;
    this.linearPrevious = linearPrevious;
    this.linearRaffle = linearRaffle;
    this.linerSearch = linerSearch;
    this.llActiivtyInfo = llActiivtyInfo;
    this.llBootomInfo = llBootomInfo;
    this.llCategory = llCategory;
    this.llColor = llColor;
    this.llContactServiceVip = llContactServiceVip;
    this.llData = llData;
    this.llFilter = llFilter;
    this.llGiftProduct = llGiftProduct;
    this.llGiftTitle = llGiftTitle;
    this.llGiftTitleView = llGiftTitleView;
    this.llPrice = llPrice;
    this.llPromotion = llPromotion;
    this.llRefine = llRefine;
    this.llRightNext = llRightNext;
    this.llRightNextTop = llRightNextTop;
    this.llSetting = llSetting;
    this.llSort = llSort;
    this.llTags = llTags;
    this.notifyBagView = notifyBagView;
    this.rcvFilter = rcvFilter;
    this.rcvProduct = rcvProduct;
    this.rcvProductList = rcvProductList;
    this.recyclerItemSb = recyclerItemSb;
    this.recyclerPonits = recyclerPonits;
    this.recyclerTags = recyclerTags;
    this.recyclerViewCommonly = recyclerViewCommonly;
    this.relativeLive = relativeLive;
    this.relativeNext = relativeNext;
    this.relativeNotification = relativeNotification;
    this.rlAboutUs = rlAboutUs;
    this.rlConditions = rlConditions;
    this.rlContactSupport = rlContactSupport;
    this.rlCouponPolicy = rlCouponPolicy;
    this.rlCreditPolicy = rlCreditPolicy;
    this.rlFaq = rlFaq;
    this.rlFreeGift = rlFreeGift;
    this.rlIntellectual = rlIntellectual;
    this.rlOutOfStock = rlOutOfStock;
    this.rlPayPoliceItem = rlPayPoliceItem;
    this.rlPrePolicy = rlPrePolicy;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlReturnPolicy = rlReturnPolicy;
    this.rlShippingPolicy = rlShippingPolicy;
    this.rlTermService = rlTermService;
    this.rlWholeSale = rlWholeSale;
    this.rvChangeEnviormentView = rvChangeEnviormentView;
    this.rvChangeRecyclerView = rvChangeRecyclerView;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.scAll = scAll;
    this.scrollerLayout = scrollerLayout;
    this.shapeBack = shapeBack;
    this.shapeTextTitle = shapeTextTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefrshLayout = smartRefrshLayout;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAdd = tvAdd;
    this.tvAddText = tvAddText;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvContactServiceVip = tvContactServiceVip;
    this.tvCurrentEnvironment = tvCurrentEnvironment;
    this.tvCustomertEnvironment = tvCustomertEnvironment;
    this.tvDescription = tvDescription;
    this.tvDestriction = tvDestriction;
    this.tvFreeGiftCountDetail = tvFreeGiftCountDetail;
    this.tvFreeGiftsTitle = tvFreeGiftsTitle;
    this.tvFreegift = tvFreegift;
    this.tvInformation = tvInformation;
    this.tvMessage = tvMessage;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvOff = tvOff;
    this.tvOthers = tvOthers;
    this.tvPreference = tvPreference;
    this.tvPrevious = tvPrevious;
    this.tvPrice = tvPrice;
    this.tvRaffle = tvRaffle;
    this.tvRecommend = tvRecommend;
    this.tvRight = tvRight;
    this.tvSavePrice = tvSavePrice;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWhen = tvWhen;
    this.view01 = view01;
    this.viewFreeGiftBootom = viewFreeGiftBootom;
    this.viewFreeGiftTop = viewFreeGiftTop;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalToolbarBinding>inflateInternal(inflater, R.layout.view_normal_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNormalToolbarBinding>inflateInternal(inflater, R.layout.view_normal_toolbar, null, false, component);
  }

  public static ViewNormalToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNormalToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNormalToolbarBinding)bind(component, view, R.layout.view_normal_toolbar);
  }
}
