/*
 * Exposes the image, RecyclerView and RelativeLayout of the shop_sale_view layout as final fields,
 * which the protected constructor sets once. Static inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a tree that already exists. Each form
 * without a component forwards to its component form with DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ShopSaleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final RecyclerView reecyclerViewSale;

  @NonNull
  public final RelativeLayout rl38Content;

  protected ShopSaleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSale, RecyclerView reecyclerViewSale, RelativeLayout rl38Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSale = ivSale;
    this.reecyclerViewSale = reecyclerViewSale;
    this.rl38Content = rl38Content;
  }

  @NonNull
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopSaleViewBinding>inflateInternal(inflater, R.layout.shop_sale_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopSaleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the tree is built detached and its root's layout
    // parameters are not applied.
    return ViewDataBinding.<ShopSaleViewBinding>inflateInternal(inflater, R.layout.shop_sale_view, null, false, component);
  }

  public static ShopSaleViewBinding bind(@NonNull View view) {
    // Takes a view that was already inflated from shop_sale_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSaleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the lookup yields a binding of another type.
    return (ShopSaleViewBinding)bind(component, view, R.layout.shop_sale_view);
  }
}
