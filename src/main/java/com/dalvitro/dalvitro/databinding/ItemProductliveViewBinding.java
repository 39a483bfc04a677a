/*
 * Gives field access to the eight views of the item_productlive_view layout: the product image, a
 * LinearLayout, two RelativeLayouts and four text views. It also carries the ProductListViewModule
 * they display. It has no SaleTextView or LikeButton and uses plain text views for the title and
 * two prices. Instances are created through inflate or bind; setProduct, supplied by a subclass,
 * hands in the product, and getProduct reads mProduct back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemProductliveViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linerExpla;

  @NonNull
  public final RelativeLayout relative01;

  @NonNull
  public final RelativeLayout relativeBuy;

  @NonNull
  public final TextView tvExplaining;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * The four TextView and two RelativeLayout parameters share types, so the subclass must pass
   * them in exactly this order.
   */
  protected ItemProductliveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, LinearLayout linerExpla, RelativeLayout relative01, RelativeLayout relativeBuy, TextView tvExplaining, TextView tvPrice01, TextView tvPrice02, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.linerExpla = linerExpla;
    this.relative01 = relative01;
    this.relativeBuy = relativeBuy;
    this.tvExplaining = tvExplaining;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvTitle = tvTitle;
  }

  public abstract void setProduct(@Nullable ProductListViewModule Product);

  @Nullable
  public ProductListViewModule getProduct() {
    // Returns the stored reference, which may be null.
    return mProduct;
  }

  @NonNull
  public static ItemProductliveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductliveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation with an optional parent; attachToRoot decides whether the new root is added to it.
    return ViewDataBinding.<ItemProductliveViewBinding>inflateInternal(inflater, R.layout.item_productlive_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductliveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductliveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ItemProductliveViewBinding>inflateInternal(inflater, R.layout.item_productlive_view, null, false, component);
  }

  public static ItemProductliveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductliveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_productlive_view for the library to return a binding this cast
    // accepts.
    return (ItemProductliveViewBinding)bind(component, view, R.layout.item_productlive_view);
  }
}
