/*
 * Holds typed references to the sixteen views of the view_drawer_filter_double_seek layout that
 * have ids: a CheckBox, two ImageViews, four LinearLayouts, a RecyclerView, a RangeSeekBar from
 * com.jaygoo.widget and seven TextViews. A subclass passes them in through the protected
 * constructor after mapping the view tree. Callers get an instance from the static inflate or bind
 * overloads. These resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.view_drawer_filter_double_seek, using the default component when none is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.jaygoo.widget.RangeSeekBar;

public abstract class ViewDrawerFilterDoubleSeekBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSorter;

  @NonNull
  public final ImageView ivFilterClose;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout lineTouch;

  @NonNull
  public final LinearLayout llDeliverySorter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only exposed here; this class sets no adapter or layout manager, so callers must supply them
   * before any items show.
   */
  @NonNull
  public final RecyclerView rcvFilter;

  /**
   * Comes from the com.jaygoo.widget library rather than the platform; its type must match the
   * class used in the layout for the subclass cast to succeed.
   */
  @NonNull
  public final RangeSeekBar sbRangeSeekBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPerceV1;

  @NonNull
  public final TextView tvPerceV2;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvSorter;

  /**
   * Several parameters share a type, such as the four LinearLayouts and seven TextViews, so a
   * swapped argument still compiles but ties a field to the wrong view.
   */
  protected ViewDrawerFilterDoubleSeekBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSorter, ImageView ivFilterClose, ImageView ivPrice, LinearLayout lineTouch, LinearLayout llDeliverySorter, LinearLayout llPrice, LinearLayout llTitle, RecyclerView rcvFilter, RangeSeekBar sbRangeSeekBar, TextView tvApply, TextView tvClear, TextView tvPerceV1, TextView tvPerceV2, TextView tvPrice01, TextView tvPrice02, TextView tvSorter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSorter = cbSorter;
    this.ivFilterClose = ivFilterClose;
    this.ivPrice = ivPrice;
    this.lineTouch = lineTouch;
    this.llDeliverySorter = llDeliverySorter;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.rcvFilter = rcvFilter;
    this.sbRangeSeekBar = sbRangeSeekBar;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
    this.tvPerceV1 = tvPerceV1;
    this.tvPerceV2 = tvPerceV2;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvSorter = tvSorter;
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
    // Inflates the filter layout; with attachToRoot false the caller must add the returned root to
    // a parent itself.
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
    // Reuses the view's existing tree; the cast succeeds only for views created from
    // view_drawer_filter_double_seek.
    return (ViewDrawerFilterDoubleSeekBinding)bind(component, view, R.layout.view_drawer_filter_double_seek);
  }
}
