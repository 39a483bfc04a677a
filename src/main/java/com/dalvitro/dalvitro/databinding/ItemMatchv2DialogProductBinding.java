/*
 * Holds typed references to the views of the item_matchv2_dialog_product layout and a bindable
 * product variable, and offers static factories that inflate or attach that layout. Callers get an
 * instance through inflate or bind, then pass a ProductListViewModule to setProduct. The concrete
 * subclass decides which views react to that product. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so each
 * returned object is tied to this one layout.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Abstract because setProduct is left to the subclass, which pairs storing the value with marking
 * it dirty and scheduling a rebind.
 */
public abstract class ItemMatchv2DialogProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbProduct;

  @NonNull
  public final FrameLayout flImgAdd;

  @NonNull
  public final FrameLayout flImgMinus;

  @NonNull
  public final ShapeLinearLayout linearEdit;

  @NonNull
  public final TextView producTitle;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0. The view arguments are stored as given, in the order the subclass casts them.
   */
  protected ItemMatchv2DialogProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbProduct, FrameLayout flImgAdd, FrameLayout flImgMinus, ShapeLinearLayout linearEdit, TextView producTitle, TextView tvColor, TextView tvMaxPrice, TextView tvPrice, TextView tvQuantity, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
    this.flImgAdd = flImgAdd;
    this.flImgMinus = flImgMinus;
    this.linearEdit = linearEdit;
    this.producTitle = producTitle;
    this.tvColor = tvColor;
    this.tvMaxPrice = tvMaxPrice;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
  }

  /**
   * Accepts null. The shown implementation writes mProduct, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    // Returns null until setProduct has been called with a non-null value.
    return mProduct;
  }

  @NonNull
  public static ItemMatchv2DialogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's current default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchv2DialogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and the caller adds the view later.
    return ViewDataBinding.<ItemMatchv2DialogProductBinding>inflateInternal(inflater, R.layout.item_matchv2_dialog_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchv2DialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchv2DialogProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemMatchv2DialogProductBinding>inflateInternal(inflater, R.layout.item_matchv2_dialog_product, null, false, component);
  }

  public static ItemMatchv2DialogProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchv2DialogProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for a view that is already
    // inflated; the cast relies on that layout matching this class.
    return (ItemMatchv2DialogProductBinding)bind(component, view, R.layout.item_matchv2_dialog_product);
  }
}
