/*
 * Declares a typed holder for a category detail layout that has a drawer, a filter panel, a
 * refresh layout and a product list. It keeps one final field per exposed view or included layout,
 * and the constructor sets each field once. The static inflate and bind methods are how callers
 * get an instance. Each passes this layout's resource id to ViewDataBinding, whose result is cast
 * to this type. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCategoryDetailNofootDoubleSeekBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlPhoto;

  @NonNull
  public final ImageView bannerOfCollection;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flCloseViewPromotion;

  @NonNull
  public final ImageView ibPromotion;

  @NonNull
  public final ImageButton ibRaffle;

  /**
   * includeGifts is typed as a plain View, so callers must cast it themselves to reach any widget
   * inside it.
   */
  @NonNull
  public final View includeGifts;

  /**
   * includeToolbar and viewFilter are nested bindings for included layouts, not views; the widgets
   * inside those layouts are reached through the nested bindings' own fields.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linearRaffle;

  @NonNull
  public final LinearLayout linerSearch;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llRefine;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final MingRecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RecyclerView rvChangeRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefrshLayout;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFreegift;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRaffle;

  @NonNull
  public final ViewDrawerFilterDoubleSeekBinding viewFilter;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * is the number of observed slots the base class tracks; the implementing subclass passes 2, one
   * per nested binding. Each argument is stored unchanged, so the fields stay fixed for the
   * binding's life.
   */
  protected ActivityCategoryDetailNofootDoubleSeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FlPhoto, ImageView bannerOfCollection,
      DrawerLayout drawerLayout, FrameLayout flCloseViewPromotion, ImageView ibPromotion,
      ImageButton ibRaffle, View includeGifts, ViewNormalToolbarBinding includeToolbar,
      LinearLayout linearRaffle, LinearLayout linerSearch, LinearLayout llColor,
      LinearLayout llFilter, LinearLayout llPromotion, LinearLayout llRefine, LinearLayout llSort,
      LinearLayout llTags, MingRecyclerView rcvProduct, RecyclerView recyclerTags,
      RecyclerView rvChangeRecyclerView, SmartRefreshLayout smartRefrshLayout, TextView tv01,
      TextView tv02, TextView tvAdd, TextView tvFreegift, TextView tvMore, TextView tvRaffle,
      ViewDrawerFilterDoubleSeekBinding viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlPhoto = FlPhoto;
    this.bannerOfCollection = bannerOfCollection;
    this.drawerLayout = drawerLayout;
    this.flCloseViewPromotion = flCloseViewPromotion;
    this.ibPromotion = ibPromotion;
    this.ibRaffle = ibRaffle;
    this.includeGifts = includeGifts;
    this.includeToolbar = includeToolbar;
    this.linearRaffle = linearRaffle;
    this.linerSearch = linerSearch;
    this.llColor = llColor;
    this.llFilter = llFilter;
    this.llPromotion = llPromotion;
    this.llRefine = llRefine;
    this.llSort = llSort;
    this.llTags = llTags;
    this.rcvProduct = rcvProduct;
    this.recyclerTags = recyclerTags;
    this.rvChangeRecyclerView = rvChangeRecyclerView;
    this.smartRefrshLayout = smartRefrshLayout;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAdd = tvAdd;
    this.tvFreegift = tvFreegift;
    this.tvMore = tvMore;
    this.tvRaffle = tvRaffle;
    this.viewFilter = viewFilter;
  }

  /**
   * Inflates this layout, attaching it to root only when attachToRoot is true. It delegates to the
   * component-taking overload with the default component.
   */
  @NonNull
  public static ActivityCategoryDetailNofootDoubleSeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, parent, attach flag and component unchanged to inflateInternal; component
   * may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCategoryDetailNofootDoubleSeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDetailNofootDoubleSeekBinding>inflateInternal(inflater, R.layout.activity_category_detail_nofoot_double_seek, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * window or parent view itself.
   */
  @NonNull
  public static ActivityCategoryDetailNofootDoubleSeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCategoryDetailNofootDoubleSeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDetailNofootDoubleSeekBinding>inflateInternal(inflater, R.layout.activity_category_detail_nofoot_double_seek, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCategoryDetailNofootDoubleSeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view really came from activity_category_detail_nofoot_double_seek;
   * binding any other tree with this layout id cannot yield this type.
   */
  @Deprecated
  public static ActivityCategoryDetailNofootDoubleSeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCategoryDetailNofootDoubleSeekBinding)bind(component, view, R.layout.activity_category_detail_nofoot_double_seek);
  }
}
