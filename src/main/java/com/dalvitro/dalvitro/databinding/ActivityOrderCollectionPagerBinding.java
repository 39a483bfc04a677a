/*
 * Declares the typed view holder for the order collection pager layout, with one final public
 * reference for each view a screen needs. These include the included toolbar binding, the sort,
 * category and price filter rows, the gift and product lists, the refresh and scroller containers,
 * and the bottom summary texts. The protected constructor only stores what a subclass passes in.
 * The static inflate and bind overloads create or attach an instance for that single layout
 * resource. The overloads without a component fill in DataBindingUtil's default component and pass
 * it to the deprecated overloads.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.RecyclerViewAtRecycleView;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderCollectionPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSort;

  /**
   * Bottom summary row holding the total and description texts.
   */
  @NonNull
  public final LinearLayout llBootomInfo;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Container for the free-gift section: its title, add text and gift list.
   */
  @NonNull
  public final LinearLayout llGiftProduct;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerTags;

  /**
   * Gift list of a type made for a RecyclerView nested inside another scrolling view.
   */
  @NonNull
  public final RecyclerViewAtRecycleView rvGiftRecyclerView;

  /**
   * Scroll container that the sort, category and price rows and the product list live in.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ShapeTextView shapeBack;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDestriction;

  @NonNull
  public final TextView tvFreeGiftsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSort;

  /**
   * Total text of a collapsible type, so it may show shortened content until expanded.
   */
  @NonNull
  public final CollapsedTextView tvTotal;

  @NonNull
  public final View viewLine;

  /**
   * Arguments come in field-name order; a subclass must pass each view in that same position.
   * _localFieldCount is passed to the base class, which tracks that many observed fields.
   */
  protected ActivityOrderCollectionPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewNormalToolbarBinding includeToolbar, ImageView ivCategory,
      ImageView ivPrice, ImageView ivSort, LinearLayout llBootomInfo, LinearLayout llCategory,
      LinearLayout llGiftProduct, LinearLayout llPrice, LinearLayout llSort,
      RecyclerView rcvProduct, RecyclerView recyclerTags, RecyclerViewAtRecycleView rvGiftRecyclerView,
      ConsecutiveScrollerLayout scrollerLayout, ShapeTextView shapeBack,
      SmartRefreshLayout smartRefreshLayout, TextView tvAddText, TextView tvCategory,
      TextView tvDestriction, TextView tvFreeGiftsTitle, TextView tvPrice, TextView tvRecommend,
      TextView tvSort, CollapsedTextView tvTotal, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivCategory = ivCategory;
    this.ivPrice = ivPrice;
    this.ivSort = ivSort;
    this.llBootomInfo = llBootomInfo;
    this.llCategory = llCategory;
    this.llGiftProduct = llGiftProduct;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.rcvProduct = rcvProduct;
    this.recyclerTags = recyclerTags;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.scrollerLayout = scrollerLayout;
    this.shapeBack = shapeBack;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddText = tvAddText;
    this.tvCategory = tvCategory;
    this.tvDestriction = tvDestriction;
    this.tvFreeGiftsTitle = tvFreeGiftsTitle;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSort = tvSort;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityOrderCollectionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must place the returned root, for
    // example as content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCollectionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the fixed layout resource with no parent, returning a binding whose root is not
    // attached.
    return ViewDataBinding.<ActivityOrderCollectionPagerBinding>inflateInternal(inflater, R.layout.activity_order_collection_pager, null, false, component);
  }

  @NonNull
  public static ActivityOrderCollectionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCollectionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; a null root means no parent at all.
    return ViewDataBinding.<ActivityOrderCollectionPagerBinding>inflateInternal(inflater, R.layout.activity_order_collection_pager, root, attachToRoot, component);
  }

  public static ActivityOrderCollectionPagerBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCollectionPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout on the view, and the result is cast to
    // this type.
    return (ActivityOrderCollectionPagerBinding)bind(component, view, R.layout.activity_order_collection_pager);
  }
}
