/*
 * Holds typed references to the container, flipping view and title text of the
 * shop_item_viewflipper layout. It also has static factories that inflate the layout or wrap an
 * existing tree. Inflation goes through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind, both keyed by R.layout.shop_item_viewflipper so the matching concrete
 * subclass is returned. Component-less overloads supply DataBindingUtil.getDefaultComponent(), and
 * the component-taking ones are deprecated.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemViewflipperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liner01;

  @NonNull
  public final ViewFlipper marqueeView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are passed in by the subclass after lookup by id; they are stored once and the
   * fields are final.
   */
  protected ShopItemViewflipperBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout liner01, ViewFlipper marqueeView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liner01 = liner01;
    this.marqueeView = marqueeView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemViewflipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemViewflipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemViewflipperBinding>inflateInternal(inflater, R.layout.shop_item_viewflipper, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemViewflipperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false: the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemViewflipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned binding's getRoot() gives the inflated root view.
    return ViewDataBinding.<ShopItemViewflipperBinding>inflateInternal(inflater, R.layout.shop_item_viewflipper, null, false, component);
  }

  public static ShopItemViewflipperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemViewflipperBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the three views under view by id; view must come from this layout for the cast to
    // succeed.
    return (ShopItemViewflipperBinding)bind(component, view, R.layout.shop_item_viewflipper);
  }
}
