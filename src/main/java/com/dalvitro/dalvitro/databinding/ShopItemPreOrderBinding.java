/*
 * Holds typed references to the container, badge image, early-bird row and text, and pre-order
 * list in the shop_item_pre_order layout. Static factories create the binding. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by R.layout.shop_item_pre_order, which returns the matching
 * concrete subclass. The component-less overloads fill in DataBindingUtil.getDefaultComponent().
 * The component-taking ones are marked deprecated but still work by delegation.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopItemPreOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final LinearLayout llEarlyBird;

  @NonNull
  public final RecyclerView rcvPreOrder;

  @NonNull
  public final TextView tvEarlyBird;

  /**
   * The five views arrive in a fixed order that the subclass's slot table dictates; swapping two
   * of them here would need the same swap there.
   */
  protected ShopItemPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivBest, LinearLayout llEarlyBird, RecyclerView rcvPreOrder, TextView tvEarlyBird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBest = ivBest;
    this.llEarlyBird = llEarlyBird;
    this.rcvPreOrder = rcvPreOrder;
    this.tvEarlyBird = tvEarlyBird;
  }

  @NonNull
  public static ShopItemPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the view; binding.getRoot() gives the inflated root.
    return ViewDataBinding.<ShopItemPreOrderBinding>inflateInternal(inflater, R.layout.shop_item_pre_order, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemPreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemPreOrderBinding>inflateInternal(inflater, R.layout.shop_item_pre_order, null, false, component);
  }

  public static ShopItemPreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemPreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree, reading the five views under it by id.
    return (ShopItemPreOrderBinding)bind(component, view, R.layout.shop_item_pre_order);
  }
}
