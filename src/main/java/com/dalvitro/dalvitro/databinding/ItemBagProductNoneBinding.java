/*
 * Binding base for item_bag_product_none that exposes eleven child views and one
 * BagProductNoneViewModule variable named product. The views are a ClockView5, five ImageViews,
 * two LinearLayouts, a RelativeLayout and two TextViews. The protected constructor takes them from
 * the concrete subclass in a fixed order and keeps them as final fields. The variable is held in
 * mProduct, written by the subclass's setProduct and read back through getProduct. inflate builds
 * the view tree from the layout and bind wraps one that already exists; the overloads without a
 * component pass on DataBindingUtil.getDefaultComponent().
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
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule;
import com.dalvitro.dalvitro.view.customview.ClockView5;

public abstract class ItemBagProductNoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbProduct;

  @NonNull
  public final ClockView5 cvProduct;

  @NonNull
  public final ImageView ivDeleteProduct;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMovewishlist;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lineClearAll;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvClearall;

  @NonNull
  public final TextView tvMoreLike;

  @Bindable
  protected BagProductNoneViewModule mProduct;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views.
   * Swapping two views of the same type, such as two ImageViews, would compile but attach fields
   * to the wrong widgets.
   */
  protected ItemBagProductNoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbProduct, ClockView5 cvProduct, ImageView ivDeleteProduct, ImageView ivIcon, ImageView ivMovewishlist, ImageView ivProduct, LinearLayout lineClearAll, LinearLayout llLimitTime, RelativeLayout rlContent, TextView tvClearall, TextView tvMoreLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
    this.cvProduct = cvProduct;
    this.ivDeleteProduct = ivDeleteProduct;
    this.ivIcon = ivIcon;
    this.ivMovewishlist = ivMovewishlist;
    this.ivProduct = ivProduct;
    this.lineClearAll = lineClearAll;
    this.llLimitTime = llLimitTime;
    this.rlContent = rlContent;
    this.tvClearall = tvClearall;
    this.tvMoreLike = tvMoreLike;
  }

  /**
   * The subclass implements this; null is allowed.
   */
  public abstract void setProduct(@Nullable BagProductNoneViewModule product);

  @Nullable
  public BagProductNoneViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemBagProductNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagProductNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding for this layout
    // id; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemBagProductNoneBinding>inflateInternal(inflater, R.layout.item_bag_product_none, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagProductNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagProductNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a root view that has no parent.
    return ViewDataBinding.<ItemBagProductNoneBinding>inflateInternal(inflater, R.layout.item_bag_product_none, null, false, component);
  }

  public static ItemBagProductNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagProductNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_bag_product_none.
    return (ItemBagProductNoneBinding)bind(component, view, R.layout.item_bag_product_none);
  }
}
