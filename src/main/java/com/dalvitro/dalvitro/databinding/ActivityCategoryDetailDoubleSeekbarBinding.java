/*
 * Typed holder for the activity_category_detail_double_seekbar layout. It exposes eighteen views
 * and two included-layout bindings as public final fields, set once in the constructor. The static
 * inflate and bind overloads all route through the base class with this layout's id, using
 * DataBindingUtil's default component when the caller passes none. The implementing class decides
 * which located view backs each field.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.MingRecyclerView;

public abstract class ActivityCategoryDetailDoubleSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlPhoto;

  @NonNull
  public final ImageView bannerOfCollection;

  /**
   * dlFilter and drawerLayout are separate fields; in
   * ActivityCategoryDetailDoubleSeekbarBindingImpl, drawerLayout is the root view and dlFilter a
   * DrawerLayout inside it.
   */
  @NonNull
  public final DrawerLayout dlFilter;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included toolbar layout; its own views are reached through it, and the
   * implementation flushes it when executing.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout liner01;

  @NonNull
  public final LinearLayout linerSearch;

  @NonNull
  public final ListView listSortby;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRefine;

  @NonNull
  public final LinearLayout llSort;

  /**
   * The product list is typed as the app's MingRecyclerView, so callers get its methods without a
   * cast.
   */
  @NonNull
  public final MingRecyclerView rcvProduct;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RecyclerView rvChangeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvMore;

  /**
   * Binding of the included drawer filter layout; the implementation tracks it as the second
   * observable slot, next to includeToolbar.
   */
  @NonNull
  public final ViewDrawerFilterDoubleSeekBinding viewFilter;

  /**
   * Parameter order, not view position, decides which slot feeds which field; the implementation
   * passes 2 for _localFieldCount, one per included binding.
   */
  protected ActivityCategoryDetailDoubleSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FlPhoto, ImageView bannerOfCollection, DrawerLayout dlFilter, DrawerLayout drawerLayout, ViewNormalToolbarBinding includeToolbar, LinearLayout liner01, LinearLayout linerSearch, ListView listSortby, LinearLayout llColor, LinearLayout llFilter, LinearLayout llRefine, LinearLayout llSort, MingRecyclerView rcvProduct, RecyclerView recyclerTags, RecyclerView rvChangeRecyclerView, SwipeRefreshLayout srl, TextView tv01, TextView tv02, TextView tvMore, ViewDrawerFilterDoubleSeekBinding viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlPhoto = FlPhoto;
    this.bannerOfCollection = bannerOfCollection;
    this.dlFilter = dlFilter;
    this.drawerLayout = drawerLayout;
    this.includeToolbar = includeToolbar;
    this.liner01 = liner01;
    this.linerSearch = linerSearch;
    this.listSortby = listSortby;
    this.llColor = llColor;
    this.llFilter = llFilter;
    this.llRefine = llRefine;
    this.llSort = llSort;
    this.rcvProduct = rcvProduct;
    this.recyclerTags = recyclerTags;
    this.rvChangeRecyclerView = rvChangeRecyclerView;
    this.srl = srl;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvMore = tvMore;
    this.viewFilter = viewFilter;
  }

  @NonNull
  public static ActivityCategoryDetailDoubleSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDetailDoubleSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the work: inflateInternal inflates this layout's id and returns
    // the binding cast to this type.
    return ViewDataBinding.<ActivityCategoryDetailDoubleSeekbarBinding>inflateInternal(inflater, R.layout.activity_category_detail_double_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryDetailDoubleSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDetailDoubleSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the root view
    // themselves.
    return ViewDataBinding.<ActivityCategoryDetailDoubleSeekbarBinding>inflateInternal(inflater, R.layout.activity_category_detail_double_seekbar, null, false, component);
  }

  public static ActivityCategoryDetailDoubleSeekbarBinding bind(@NonNull View view) {
    // Default-component variant of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryDetailDoubleSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout, through the base class,
    // and casts it.
    return (ActivityCategoryDetailDoubleSeekbarBinding)bind(component, view, R.layout.activity_category_detail_double_seekbar);
  }
}
