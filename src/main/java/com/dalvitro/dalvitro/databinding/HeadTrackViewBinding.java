/*
 * Exposes eleven views of the head_track_view layout as final fields, and the ways to get the
 * binding: inflating R.layout.head_track_view or binding a view already inflated from it. The
 * protected constructor, reachable only from subclasses, receives the views already resolved and
 * stores each one once. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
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
import com.google.android.material.tabs.TabLayout;

public abstract class HeadTrackViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout linerCompany;

  @NonNull
  public final LinearLayout linerStatus;

  @NonNull
  public final LinearLayout linerTacking;

  @NonNull
  public final LinearLayout llDestinationContainer;

  @NonNull
  public final RecyclerView rvOrderView;

  /**
   * Typed as the Material Components TabLayout, so that library is needed to compile and load this
   * class.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTackingNo;

  @NonNull
  public final TextView tvViewmore;

  /**
   * Arguments arrive in field order. linerCompany, linerStatus, linerTacking and
   * llDestinationContainer share a type, as do the four TextViews. Swapping a pair would compile
   * and bind the wrong view. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected HeadTrackViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCopy, LinearLayout linerCompany, LinearLayout linerStatus, LinearLayout linerTacking, LinearLayout llDestinationContainer, RecyclerView rvOrderView, TabLayout tabIndicator, TextView tvCompany, TextView tvStatus, TextView tvTackingNo, TextView tvViewmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.linerCompany = linerCompany;
    this.linerStatus = linerStatus;
    this.linerTacking = linerTacking;
    this.llDestinationContainer = llDestinationContainer;
    this.rvOrderView = rvOrderView;
    this.tabIndicator = tabIndicator;
    this.tvCompany = tvCompany;
    this.tvStatus = tvStatus;
    this.tvTackingNo = tvTackingNo;
    this.tvViewmore = tvViewmore;
  }

  @NonNull
  public static HeadTrackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadTrackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. If false with a non-null root, root only
    // lends layout params.
    return ViewDataBinding.<HeadTrackViewBinding>inflateInternal(inflater, R.layout.head_track_view, root, attachToRoot, component);
  }

  @NonNull
  public static HeadTrackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadTrackViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root, whose own layout attributes
    // aren't resolved against any parent.
    return ViewDataBinding.<HeadTrackViewBinding>inflateInternal(inflater, R.layout.head_track_view, null, false, component);
  }

  public static HeadTrackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadTrackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed picks the binding class built for view. The cast assumes view came from
    // head_track_view.
    return (HeadTrackViewBinding)bind(component, view, R.layout.head_track_view);
  }
}
