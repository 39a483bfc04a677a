/*
 * Declares the typed view references and the product variable for the item_product_v3_view
 * binding, plus static factories that inflate that layout or attach to an already inflated view.
 * Subclasses supply setProduct and the rebind logic; callers obtain an instance through inflate or
 * bind, then call setProduct.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.view.customview.LikeButton;
import com.dalvitro.dalvitro.view.customview.SaleTextView;

/**
 * @see ProductListViewModule
 */
public abstract class ItemProductV3ViewBinding extends ViewDataBinding {
  /**
   * Views handed in by the subclass constructor from its mapped bindings array; each is final and
   * marked non-null, fixed for the life of the binding.
   */
  @NonNull
  public final LikeButton ibLike;
  @NonNull
  public final ImageView ivBuy;
  @NonNull
  public final ImageView ivFunc;
  @NonNull
  public final ImageView ivProduct;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final TextView ivViewmore;
  @NonNull
  public final View marking;
  @NonNull
  public final RecyclerView recyclerColor;
  @NonNull
  public final SaleTextView saleText;
  @NonNull
  public final TextView tvMaxPrice;
  @NonNull
  public final TextView tvMinPrice;
  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; ItemProductV3ViewBindingImpl passes 1, for the product.
   */
  protected ItemProductV3ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeButton ibLike, ImageView ivBuy, ImageView ivFunc, ImageView ivProduct,
      ImageView ivSelect, TextView ivViewmore, View marking, RecyclerView recyclerColor,
      SaleTextView saleText, TextView tvMaxPrice, TextView tvMinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibLike = ibLike;
    this.ivBuy = ivBuy;
    this.ivFunc = ivFunc;
    this.ivProduct = ivProduct;
    this.ivSelect = ivSelect;
    this.ivViewmore = ivViewmore;
    this.marking = marking;
    this.recyclerColor = recyclerColor;
    this.saleText = saleText;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
  }

  /**
   * ItemProductV3ViewBindingImpl registers the product for change callbacks, marks it dirty and
   * schedules a rebind, so the views change after this call rather than during it.
   */
  public abstract void setProduct(
      @Nullable
      ProductListViewModule Product);

  /**
   * Returns the stored product, which is null until setProduct is called with a value.
   */
  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid breaking changes in data binding generated code.
   */
  @Deprecated
  public static ItemProductV3ViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Deprecated variants take the component as Object; the non-deprecated overloads below reach
    // them with DataBindingUtil.getDefaultComponent().
    return (ItemProductV3ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_v3_view, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid breaking changes in data binding generated code.
   */
  @Deprecated
  public static ItemProductV3ViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (ItemProductV3ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_v3_view, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductV3ViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductV3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form of inflate, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid breaking changes in data binding generated code.
   */
  @Deprecated
  public static ItemProductV3ViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds a binding over a view already inflated from item_product_v3_view instead of inflating
    // a new one.
    return (ItemProductV3ViewBinding)bind(bindingComponent, view, R.layout.item_product_v3_view);
  }

  @NonNull
  public static ItemProductV3ViewBinding bind(@NonNull View view) {
    // Same as the deprecated bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
