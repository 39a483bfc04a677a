/*
 * Holds typed references to nine views of the shop_item_edit_picks layout and offers static ways
 * to inflate that layout or bind an existing view of it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twins call
 * ViewDataBinding's inflateInternal or bind with R.layout.shop_item_edit_picks. A subclass sets
 * the final fields once through the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;

public abstract class ShopItemEditPicksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AutoScrollViewPager picksBanner;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvEditor02;

  /**
   * The superclass takes the component, the root and the number of observed local fields. The nine
   * views arrive already cast, in the order the subclass passes them.
   */
  protected ShopItemEditPicksBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, AutoScrollViewPager picksBanner, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tvEditor, TextView tvEditor02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.picksBanner = picksBanner;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvEditor = tvEditor;
    this.tvEditor02 = tvEditor02;
  }

  @NonNull
  public static ShopItemEditPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemEditPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ShopItemEditPicksBinding>inflateInternal(inflater, R.layout.shop_item_edit_picks, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemEditPicksBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and attachToRoot
    // false, so the new tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemEditPicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopItemEditPicksBinding>inflateInternal(inflater, R.layout.shop_item_edit_picks, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ShopItemEditPicksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemEditPicksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The cast holds only when the
    // view came from shop_item_edit_picks.
    return (ShopItemEditPicksBinding)bind(component, view, R.layout.shop_item_edit_picks);
  }
}
