/*
 * Gives typed access to the views of the activity_full_event_discount layout. Each public final
 * field holds one view, or in two cases the binding of an included layout, and the protected
 * constructor fills each of them once. Instances come only from the static inflate and bind
 * factories, which pass that layout's resource id to ViewDataBinding; the concrete subclass built
 * there supplies the actual view objects. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, so every path ends
 * in inflateInternal or ViewDataBinding's bind.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MTextView;
import com.dalvitro.dalvitro.view.customview.NotificationHollowCircleView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract with a protected constructor, so callers obtain instances through inflate or bind
 * rather than by construction.
 */
public abstract class ActivityFullEventDiscountBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout FlPhoto;

    @NonNull
    public final TextView btGoToCart;

    @NonNull
    public final TextView btGoToCartNodata;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageButton ibPromotion;

    @NonNull
    public final ImageButton ibRaffle;

    /**
     * A binding object for the included toolbar layout rather than a view; the toolbar's own views
     * are reached through its fields.
     */
    @NonNull
    public final ViewNormalToolbarBinding includeToolbar;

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
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llGiftTitle;

    /**
     * Declared as a plain View, so any LinearLayout-specific call on it needs a cast first.
     */
    @NonNull
    public final View llGiftTitleView;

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
    public final NotificationHollowCircleView notifyBagView;

    @NonNull
    public final RecyclerView rcvProduct;

    @NonNull
    public final RecyclerView recyclerTags;

    @NonNull
    public final RelativeLayout rlFreeGift;

    @NonNull
    public final RecyclerView rvGiftRecyclerView;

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
    public final MTextView tvDescription;

    @NonNull
    public final TextView tvFreeGiftCountDetail;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRaffle;

    @NonNull
    public final TextView tvSavePrice;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Like includeToolbar, this is the binding of an included layout, here the drawer filter
     * layout, not a single view.
     */
    @NonNull
    public final ViewDrawerFilterDoubleSeekBinding viewFilter;

    @NonNull
    public final View viewFreeGiftBootom;

    @NonNull
    public final View viewFreeGiftTop;

    /**
     * Takes every view the subclass has already resolved and only stores it. Many parameters share
     * a type, such as the 13 LinearLayouts, so a swapped argument in the subclass's call would
     * still compile and silently point a field at the wrong view; the order here and there must
     * match exactly.
     */
    protected ActivityFullEventDiscountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout FlPhoto, TextView btGoToCart,
        TextView btGoToCartNodata, DrawerLayout drawerLayout, ImageButton ibPromotion,
        ImageButton ibRaffle, ViewNormalToolbarBinding includeToolbar, LinearLayout linearRaffle,
        LinearLayout linerSearch, LinearLayout llActiivtyInfo, LinearLayout llColor,
        LinearLayout llData, LinearLayout llFilter, LinearLayout llGiftTitle, View llGiftTitleView,
        LinearLayout llRefine, LinearLayout llRightNext, LinearLayout llRightNextTop,
        LinearLayout llSort, LinearLayout llTags, NotificationHollowCircleView notifyBagView,
        RecyclerView rcvProduct, RecyclerView recyclerTags, RelativeLayout rlFreeGift,
        RecyclerView rvGiftRecyclerView, ConsecutiveScrollerLayout scrollerLayout,
        ShapeTextView shapeTextTitle, SmartRefreshLayout smartRefrshLayout, TextView tv01,
        TextView tv02, MTextView tvDescription, TextView tvFreeGiftCountDetail, TextView tvMore,
        TextView tvRaffle, TextView tvSavePrice, TextView tvTotalPrice,
        ViewDrawerFilterDoubleSeekBinding viewFilter, View viewFreeGiftBootom, View viewFreeGiftTop) {
        // The base class is initialised first with the root view, the component and
        // _localFieldCount, the number of observed local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.FlPhoto = FlPhoto;
        this.btGoToCart = btGoToCart;
        this.btGoToCartNodata = btGoToCartNodata;
        this.drawerLayout = drawerLayout;
        this.ibPromotion = ibPromotion;
        this.ibRaffle = ibRaffle;
        this.includeToolbar = includeToolbar;
        this.linearRaffle = linearRaffle;
        this.linerSearch = linerSearch;
        this.llActiivtyInfo = llActiivtyInfo;
        this.llColor = llColor;
        this.llData = llData;
        this.llFilter = llFilter;
        this.llGiftTitle = llGiftTitle;
        this.llGiftTitleView = llGiftTitleView;
        this.llRefine = llRefine;
        this.llRightNext = llRightNext;
        this.llRightNextTop = llRightNextTop;
        this.llSort = llSort;
        this.llTags = llTags;
        this.notifyBagView = notifyBagView;
        this.rcvProduct = rcvProduct;
        this.recyclerTags = recyclerTags;
        this.rlFreeGift = rlFreeGift;
        this.rvGiftRecyclerView = rvGiftRecyclerView;
        this.scrollerLayout = scrollerLayout;
        this.shapeTextTitle = shapeTextTitle;
        this.smartRefrshLayout = smartRefrshLayout;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvDescription = tvDescription;
        this.tvFreeGiftCountDetail = tvFreeGiftCountDetail;
        this.tvMore = tvMore;
        this.tvRaffle = tvRaffle;
        this.tvSavePrice = tvSavePrice;
        this.tvTotalPrice = tvTotalPrice;
        this.viewFilter = viewFilter;
        this.viewFreeGiftBootom = viewFreeGiftBootom;
        this.viewFreeGiftTop = viewFreeGiftTop;
    }

    /**
     * Uses the default binding component. With attachToRoot true the new hierarchy is added to
     * root; with false, root only supplies layout parameters, and a null root gives none.
     */
    @NonNull
    public static ActivityFullEventDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullEventDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides which binding is created for the inflated hierarchy;
        // component may be null.
        return ViewDataBinding.<ActivityFullEventDiscountBinding>inflateInternal(inflater, R.layout.activity_full_event_discount, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root view is detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ActivityFullEventDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFullEventDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false flag are what the one-argument inflate relies on to return a
        // detached hierarchy.
        return ViewDataBinding.<ActivityFullEventDiscountBinding>inflateInternal(inflater, R.layout.activity_full_event_discount, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityFullEventDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFullEventDiscountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind resolves the binding for this layout id against view, and the cast assumes
        // view really is the root of an activity_full_event_discount hierarchy.
        return (ActivityFullEventDiscountBinding)bind(component, view, R.layout.activity_full_event_discount);
    }
}
