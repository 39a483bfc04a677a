/*
 * Gives typed access to the single NumberCDView in the shop_item_none_view layout and offers
 * static ways to build that access. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists through
 * ViewDataBinding.bind. Both resolve the concrete subclass from R.layout.shop_item_none_view, so
 * callers never construct this class directly.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.homeclock.NumberCDView;

public abstract class ShopItemNoneViewBinding extends ViewDataBinding {
  @NonNull
  public final NumberCDView numCdView;

  /**
   * numCdView comes from the subclass after mapBindings has found it by id and cast it.
   */
  protected ShopItemNoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberCDView numCdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numCdView = numCdView;
  }

  @NonNull
  public static ShopItemNoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, which may be null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemNoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemNoneViewBinding>inflateInternal(inflater, R.layout.shop_item_none_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemNoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemNoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemNoneViewBinding>inflateInternal(inflater, R.layout.shop_item_none_view, null, false, component);
  }

  public static ShopItemNoneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemNoneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the existing child views under view; nothing new is inflated.
    return (ShopItemNoneViewBinding)bind(component, view, R.layout.shop_item_none_view);
  }
}
