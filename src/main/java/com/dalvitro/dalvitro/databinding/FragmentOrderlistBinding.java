/*
 * Gives typed access to the widgets of the fragment_orderlist layout: an EmptyView, two
 * LinearLayout rows with their TextViews, the orders RecyclerView and a SmartRefreshLayout around
 * it. The inflate overloads create the tree from R.layout.fragment_orderlist, and bind wraps a
 * tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderlistBinding extends ViewDataBinding {
  /**
   * This field holds the app's own EmptyView type, assigned from binding slot 1.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Each LinearLayout row pairs with a TextView below: llReviewAlert with tvReviewAlert, and
   * llTips with tvTips.
   */
  @NonNull
  public final LinearLayout llReviewAlert;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rcvOrders;

  /**
   * This is the refresh container from the smart refresh library; its ids sit in slot 5 of the
   * subclass's table.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvReviewAlert;

  @NonNull
  public final TextView tvTips;

  /**
   * The view arguments follow binding slots 1 to 7 in order; changing the order here requires the
   * same change in the subclass's casts.
   */
  protected FragmentOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, LinearLayout llReviewAlert, LinearLayout llTips, RecyclerView rcvOrders, SmartRefreshLayout smartRefreshLayout, TextView tvReviewAlert, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llReviewAlert = llReviewAlert;
    this.llTips = llTips;
    this.rcvOrders = rcvOrders;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvReviewAlert = tvReviewAlert;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderlistBinding>inflateInternal(inflater, R.layout.fragment_orderlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentOrderlistBinding>inflateInternal(inflater, R.layout.fragment_orderlist, null, false, component);
  }

  public static FragmentOrderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind.
    return (FragmentOrderlistBinding)bind(component, view, R.layout.fragment_orderlist);
  }
}
