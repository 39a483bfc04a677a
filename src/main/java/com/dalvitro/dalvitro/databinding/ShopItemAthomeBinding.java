/*
 * Exposes four views of the shop_item_athome layout: a FrameLayout, an ImageView, a RelativeLayout
 * and a TextView. Instances come from the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. In both cases the data binding runtime builds
 * the concrete subclass, which passes the located views to the protected constructor. The
 * overloads without a component argument substitute DataBindingUtil's default component and
 * forward to the @Deprecated variants.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemAthomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final ImageView ivAthome;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here, so they refer to the same views for the binding's
   * whole lifetime.
   */
  protected ShopItemAthomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flowLayout, ImageView ivAthome, RelativeLayout relativeBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivAthome = ivAthome;
    this.relativeBack = relativeBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemAthomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemAthomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemAthomeBinding>inflateInternal(inflater, R.layout.shop_item_athome, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemAthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemAthomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflater cannot supply layout params, so the root's layout_ attributes
    // from the layout file are not applied.
    return ViewDataBinding.<ShopItemAthomeBinding>inflateInternal(inflater, R.layout.shop_item_athome, null, false, component);
  }

  public static ShopItemAthomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemAthomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemAthomeBinding)bind(component, view, R.layout.shop_item_athome);
  }
}
