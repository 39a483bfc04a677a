/*
 * Binding for item_awaiting_review that exposes sixteen child views as public final fields: an
 * ImageView, a LinearLayout, two plain Views, a ProgressBar, a RecyclerView and ten TextViews. The
 * constructor stores exactly what ItemAwaitingReviewBindingImpl resolved from the layout, and the
 * static inflate and bind overloads are the ways to obtain an instance. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass R.layout.item_awaiting_review to the base class. The binding declares no variables, so
 * callers drive these views directly.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemAwaitingReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout line1;

  /**
   * marking and viewLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View marking;

  /**
   * Nothing in this binding changes pbLoad; its state is whatever the layout or a caller sets.
   */
  @NonNull
  public final ProgressBar pbLoad;

  /**
   * recyclerViewOrder gets no adapter here; a caller must attach one for rows to appear.
   */
  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLocation;

  /**
   * tvNoData, like the other TextViews, keeps the layout's content until a caller changes it.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimev1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewmore;

  @NonNull
  public final View viewLine;

  /**
   * Sixteen view parameters follow _localFieldCount in a fixed order matching slots 1 to 16 of the
   * concrete class; reordering either side would silently assign the wrong TextView to a field.
   */
  protected ItemAwaitingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPoint, LinearLayout line1, View marking, ProgressBar pbLoad, RecyclerView recyclerViewOrder, TextView tvFirst, TextView tvLocation, TextView tvNoData, TextView tvOpt, TextView tvSecond, TextView tvTabTitle, TextView tvTime, TextView tvTimev1, TextView tvTitle, TextView tvViewmore, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.line1 = line1;
    this.marking = marking;
    this.pbLoad = pbLoad;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvFirst = tvFirst;
    this.tvLocation = tvLocation;
    this.tvNoData = tvNoData;
    this.tvOpt = tvOpt;
    this.tvSecond = tvSecond;
    this.tvTabTitle = tvTabTitle;
    this.tvTime = tvTime;
    this.tvTimev1 = tvTimev1;
    this.tvTitle = tvTitle;
    this.tvViewmore = tvViewmore;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by R.layout.item_awaiting_review; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<ItemAwaitingReviewBinding>inflateInternal(inflater, R.layout.item_awaiting_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwaitingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view tree with no parent layout params.
    return ViewDataBinding.<ItemAwaitingReviewBinding>inflateInternal(inflater, R.layout.item_awaiting_review, null, false, component);
  }

  public static ItemAwaitingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwaitingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a view inflated from item_awaiting_review; the cast depends on it.
    return (ItemAwaitingReviewBinding)bind(component, view, R.layout.item_awaiting_review);
  }
}
