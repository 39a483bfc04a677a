/*
 * Abstract binding for the activity_livevideo layout, exposing final references to an included
 * toolbar binding, an ImageView, a RecyclerView, a RelativeLayout, a SwipeRefreshLayout, two
 * TextViews and a plain View. A concrete subclass resolves these views and passes them to the
 * protected constructor. The static inflate and bind overloads produce that subclass for the
 * layout id, defaulting the component through DataBindingUtil.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;

public abstract class ActivityLivevideoBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View; the toolbar's own views are fields on it.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final RecyclerView rcvProductList;

  @NonNull
  public final RelativeLayout relativeLive;

  /**
   * SwipeRefreshLayout around the content.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view01;

  /**
   * Each argument is stored in a final field; the order here must match the order the subclass
   * passes views in.
   */
  protected ActivityLivevideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding includeToolbar, ImageView ivLive, RecyclerView rcvProductList, RelativeLayout relativeLive, SwipeRefreshLayout srl, TextView tvMessage, TextView tvTitle, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivLive = ivLive;
    this.rcvProductList = rcvProductList;
    this.relativeLive = relativeLive;
    this.srl = srl;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  @NonNull
  public static ActivityLivevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_livevideo; with attachToRoot false the parent only provides layout params.
    return ViewDataBinding.<ActivityLivevideoBinding>inflateInternal(inflater, R.layout.activity_livevideo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent and no layout params from one.
    return ViewDataBinding.<ActivityLivevideoBinding>inflateInternal(inflater, R.layout.activity_livevideo, null, false, component);
  }

  public static ActivityLivevideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivevideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class attaches to the view for activity_livevideo.
    return (ActivityLivevideoBinding)bind(component, view, R.layout.activity_livevideo);
  }
}
