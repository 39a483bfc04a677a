/*
 * Declares typed handles for the activity_v_shop_search_list layout and the static factories that
 * inflate or attach its binding. The handles are a NotificationView, a ToolbarHomeBinding, an
 * ImageView, a CircleImageView, a LinearLayout, a RelativeLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. Overloads without a component pass
 * DataBindingUtil's default, and bind wraps a view that is already inflated.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalvitro.dalvitro.view.customview.NotificationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVShopSearchListBinding extends ViewDataBinding {
  /**
   * The field is typed as the project's own NotificationView, so callers can use that class's
   * members directly.
   */
  @NonNull
  public final NotificationView ibBag;

  /**
   * This include is a ToolbarHomeBinding, a different toolbar binding type from the
   * view_normal_toolbar include used elsewhere.
   */
  @NonNull
  public final ToolbarHomeBinding includeToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as LinearLayout, so any cast or layout-param code must treat it as one.
   */
  @NonNull
  public final LinearLayout relativeLike;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvVshopRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTabName;

  /**
   * Each view is stored in field order as passed. A subclass must match that order, or a view
   * lands in the wrong field.
   */
  protected ActivityVShopSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, NotificationView ibBag, ToolbarHomeBinding includeToolbar, ImageView ivBack, CircleImageView ivHead, LinearLayout relativeLike, RelativeLayout rlContent, RecyclerView rvVshopRecyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBag = ibBag;
    this.includeToolbar = includeToolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.relativeLike = relativeLike;
    this.rlContent = rlContent;
    this.rvVshopRecyclerView = rvVshopRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static ActivityVShopSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVShopSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVShopSearchListBinding>inflateInternal(inflater, R.layout.activity_v_shop_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVShopSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVShopSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and lacks parent
    // layout params.
    return ViewDataBinding.<ActivityVShopSearchListBinding>inflateInternal(inflater, R.layout.activity_v_shop_search_list, null, false, component);
  }

  public static ActivityVShopSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVShopSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the cast is valid only for a view from
    // activity_v_shop_search_list.
    return (ActivityVShopSearchListBinding)bind(component, view, R.layout.activity_v_shop_search_list);
  }
}
