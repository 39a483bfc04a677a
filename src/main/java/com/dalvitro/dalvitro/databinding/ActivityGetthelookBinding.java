/*
 * Abstract binding for the activity_getthelook layout, holding final references to a
 * RelativeLayout, an included toolbar binding, two ImageViews, three LinearLayouts, a RecyclerView
 * and two TextViews. The protected constructor only stores what a concrete subclass hands it. The
 * static inflate and bind overloads create or attach that subclass for the layout id, falling back
 * to DataBindingUtil's default component.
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

public abstract class ActivityGetthelookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRootView;

  /**
   * Child binding of the included toolbar layout, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ViewNormalToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLookLeft;

  @NonNull
  public final ImageView ivLookRight;

  @NonNull
  public final LinearLayout linearNext;

  @NonNull
  public final LinearLayout linearPrevious;

  @NonNull
  public final RecyclerView recyclerPonits;

  /**
   * Typed as LinearLayout, the same as linearNext and linearPrevious.
   */
  @NonNull
  public final LinearLayout relativeNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Fields are assigned once here and are final, so the subclass must pass views already resolved
   * from the inflated layout.
   */
  protected ActivityGetthelookBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout activityRootView, ViewNormalToolbarBinding includeToolbar, ImageView ivLookLeft, ImageView ivLookRight, LinearLayout linearNext, LinearLayout linearPrevious, RecyclerView recyclerPonits, LinearLayout relativeNext, TextView tvNext, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRootView = activityRootView;
    this.includeToolbar = includeToolbar;
    this.ivLookLeft = ivLookLeft;
    this.ivLookRight = ivLookRight;
    this.linearNext = linearNext;
    this.linearPrevious = linearPrevious;
    this.recyclerPonits = recyclerPonits;
    this.relativeNext = relativeNext;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static ActivityGetthelookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetthelookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_getthelook and returns its concrete binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGetthelookBinding>inflateInternal(inflater, R.layout.activity_getthelook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetthelookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetthelookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<ActivityGetthelookBinding>inflateInternal(inflater, R.layout.activity_getthelook, null, false, component);
  }

  public static ActivityGetthelookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetthelookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id attached to the given view.
    return (ActivityGetthelookBinding)bind(component, view, R.layout.activity_getthelook);
  }
}
