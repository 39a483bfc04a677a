/*
 * Declares typed handles for the activity_visualimg layout and the static factories that create or
 * attach its binding. The handles are an ImageButton, two ImageViews, two LinearLayouts, two
 * RecyclerViews, a RelativeLayout, a SpinKitView and five TextViews. None is an included binding.
 * All inflate overloads end at ViewDataBinding.inflateInternal with that layout id, and overloads
 * without a component pass DataBindingUtil's default. bind wraps a view that is already inflated.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityVisualimgBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout progressDotsLocus;

  /**
   * recyclerViewProduct and recyclerViewTitle are separate RecyclerView instances. Each needs its
   * own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final RelativeLayout relativeProducts;

  /**
   * Typed as SpinKitView from the imported spinkit library, so that class's members are available
   * without a cast.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNewarrivals;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Fourteen views are stored in field order. Same-type groups, such as ivBg and ivPrice, the two
   * RecyclerViews or the five TextViews, depend on that order. A swapped pair would compile but
   * fill the wrong field.
   */
  protected ActivityVisualimgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, ImageView ivBg, ImageView ivPrice, LinearLayout linearPrice, LinearLayout progressDotsLocus, RecyclerView recyclerViewProduct, RecyclerView recyclerViewTitle, RelativeLayout relativeProducts, SpinKitView spinKit, TextView tvCancel, TextView tvNewarrivals, TextView tvPrice, TextView tvProgress, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivBg = ivBg;
    this.ivPrice = ivPrice;
    this.linearPrice = linearPrice;
    this.progressDotsLocus = progressDotsLocus;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewTitle = recyclerViewTitle;
    this.relativeProducts = relativeProducts;
    this.spinKit = spinKit;
    this.tvCancel = tvCancel;
    this.tvNewarrivals = tvNewarrivals;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static ActivityVisualimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisualimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisualimgBinding>inflateInternal(inflater, R.layout.activity_visualimg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisualimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisualimgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityVisualimgBinding>inflateInternal(inflater, R.layout.activity_visualimg, null, false, component);
  }

  public static ActivityVisualimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisualimgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only when view was inflated from
    // activity_visualimg.
    return (ActivityVisualimgBinding)bind(component, view, R.layout.activity_visualimg);
  }
}
