/*
 * Exposes a FrameLayout, a RelativeLayout and a TextView of the shop_item_classify layout. The
 * inflate overloads inflate that layout, and bind wraps a view already inflated from it. In each
 * case the data binding runtime builds the concrete subclass, which hands the three views to the
 * protected constructor. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the @Deprecated variants.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flowLayout;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here, so they keep pointing at the views found when the
   * binding was created.
   */
  protected ShopItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flowLayout, RelativeLayout relativeBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.relativeBack = relativeBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemClassifyBinding>inflateInternal(inflater, R.layout.shop_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // for the layout to be shown.
    return ViewDataBinding.<ShopItemClassifyBinding>inflateInternal(inflater, R.layout.shop_item_classify, null, false, component);
  }

  public static ShopItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemClassifyBinding)bind(component, view, R.layout.shop_item_classify);
  }
}
