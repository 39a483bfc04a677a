/*
 * Exposes four views from the item_shows_product layout, namely two ImageViews, a ProgressBar and
 * a TextView, together with a bindable ProductListViewModule held in mProduct. Subclasses must
 * implement setProduct, while getProduct simply returns the last value stored. The inflate
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * deprecated overloads that call inflateInternal with this layout id. bind attaches a binding to
 * an existing view the same way.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemShowsProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * The view arguments must match the declared field types. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemShowsProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBuy, ImageView ivProduct, ProgressBar pbLoad, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
    this.ivProduct = ivProduct;
    this.pbLoad = pbLoad;
    this.tvNoData = tvNoData;
  }

  /**
   * Implementations are expected to store the value in mProduct and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    // Returns the stored reference as is, which may be null.
    return mProduct;
  }

  @NonNull
  public static ItemShowsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<ItemShowsProductBinding>inflateInternal(inflater, R.layout.item_shows_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemShowsProductBinding>inflateInternal(inflater, R.layout.item_shows_product, null, false, component);
  }

  public static ItemShowsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shows_product.
    return (ItemShowsProductBinding)bind(component, view, R.layout.item_shows_product);
  }
}
