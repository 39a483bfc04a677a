/*
 * Declares the typed view holder for the item_bag_product layout. Public final fields hold the
 * checkbox image, quantity buttons, swipe container, price, size and other views handed in by a
 * subclass constructor, and mProduct holds the bound BagProductViewModule. Every static inflate
 * and bind method ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * result is returned as this type. setProduct is left abstract, so the subclass decides how a new
 * product marks the views for rebinding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule;
import com.dalvitro.dalvitro.view.customview.ClockView5;
import com.dalvitro.dalvitro.view.customview.SwipeLinearLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemBagProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbProduct;

  @NonNull
  public final ClockView5 cvProduct;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView ivDeleteProduct;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMovewishlist;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ShapeLinearLayout linearEdit;

  @NonNull
  public final LinearLayout llColorAndCount;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final SwipeLinearLayout sll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSwitchMethods;

  /**
   * Marked Bindable so changes to it can be announced with BR.product; here it is read only
   * through getProduct.
   */
  @Bindable
  protected BagProductViewModule mProduct;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view arguments
   * arrive already cast from the mapped layout and are stored field by field.
   */
  protected ItemBagProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbProduct, ClockView5 cvProduct, ImageView imgAdd, ImageView imgMinus,
      ImageView ivDeleteProduct, ImageView ivIcon, ImageView ivMovewishlist, ImageView ivProduct,
      ShapeLinearLayout linearEdit, LinearLayout llColorAndCount, LinearLayout llLimitTime,
      LinearLayout llRightClick, SwipeLinearLayout sll, TextView tvDelete, TextView tvPrice,
      TextView tvQuantity, ShapeTextView tvReset, TextView tvSize, TextView tvSwitchMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
    this.cvProduct = cvProduct;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivDeleteProduct = ivDeleteProduct;
    this.ivIcon = ivIcon;
    this.ivMovewishlist = ivMovewishlist;
    this.ivProduct = ivProduct;
    this.linearEdit = linearEdit;
    this.llColorAndCount = llColorAndCount;
    this.llLimitTime = llLimitTime;
    this.llRightClick = llRightClick;
    this.sll = sll;
    this.tvDelete = tvDelete;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvReset = tvReset;
    this.tvSize = tvSize;
    this.tvSwitchMethods = tvSwitchMethods;
  }

  /**
   * Implementations are expected to store the value in mProduct, because getProduct returns that
   * field directly.
   */
  public abstract void setProduct(@Nullable BagProductViewModule Product);

  @Nullable
  public BagProductViewModule getProduct() {
    return mProduct;
  }

  /**
   * Inflates with the default binding component; attachToRoot follows the usual LayoutInflater
   * rule of adding the new view to root when true.
   */
  @NonNull
  public static ItemBagProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagProductBinding>inflateInternal(inflater, R.layout.item_bag_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ItemBagProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBagProductBinding>inflateInternal(inflater, R.layout.item_bag_product, null, false, component);
  }

  /**
   * For a view already inflated from item_bag_product; uses the default component and casts the
   * result.
   */
  public static ItemBagProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemBagProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which binding class to build for this view.
    return (ItemBagProductBinding)bind(component, view, R.layout.item_bag_product);
  }
}
