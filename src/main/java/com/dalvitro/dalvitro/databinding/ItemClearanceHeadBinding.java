/*
 * Holds typed references to the views of the item_clearance_head layout: a banner pager, a
 * recycler view, the more link's icon, text and container, and the linear layouts llSort,
 * llFilter, llSize and llColor. Callers get an instance through inflate, which builds a new view
 * tree, or through bind, which wraps one that already exists. Both go through ViewDataBinding,
 * which returns a concrete subclass whose constructor fills these final fields exactly once.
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
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;

/**
 * Declares the fields and factories; the constructor is protected, so instances come only from a
 * subclass created by inflate or bind.
 */
public abstract class ItemClearanceHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerViewCollecion;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed as the app's AutoScrollViewPager rather than a plain ViewPager, so callers can reach
   * that class's own methods without a cast.
   */
  @NonNull
  public final AutoScrollViewPager vpBanner;

  /**
   * The argument order must match the order in which the subclass passes bindings[1] to
   * bindings[9]. Swapping two LinearLayout arguments would still compile, but it would attach the
   * wrong views to llColor, llFilter, llSize or llSort.
   */
  protected ItemClearanceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, LinearLayout linearMore, LinearLayout llColor, LinearLayout llFilter, LinearLayout llSize, LinearLayout llSort, RecyclerView recyclerViewCollecion, TextView tvMore, AutoScrollViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.linearMore = linearMore;
    this.llColor = llColor;
    this.llFilter = llFilter;
    this.llSize = llSize;
    this.llSort = llSort;
    this.recyclerViewCollecion = recyclerViewCollecion;
    this.tvMore = tvMore;
    this.vpBanner = vpBanner;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemClearanceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClearanceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClearanceHeadBinding>inflateInternal(inflater, R.layout.item_clearance_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and the caller
   * must add it to a parent.
   */
  @NonNull
  public static ItemClearanceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClearanceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClearanceHeadBinding>inflateInternal(inflater, R.layout.item_clearance_head, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_clearance_head; the view passed in is expected
   * to be that layout's root.
   */
  public static ItemClearanceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClearanceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the cast narrows it to this type because the
    // layout id fixes which binding class is produced.
    return (ItemClearanceHeadBinding)bind(component, view, R.layout.item_clearance_head);
  }
}
