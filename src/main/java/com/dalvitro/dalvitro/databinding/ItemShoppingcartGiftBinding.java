/*
 * Base binding for item_shoppingcart_gift, exposing the layout's ImageView ivBuy and a bindable
 * ProductListViewModule held in mProduct. The static inflate and bind methods reach
 * ViewDataBinding with the default component unless one is given. Callers then pass a product
 * through setProduct, and the concrete subclass writes its image and gift price into the layout's
 * other views.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemShoppingcartGiftBinding extends ViewDataBinding {
  /**
   * Found by id in the subclass and passed in through the constructor. No bound value is written
   * to it; it is exposed for callers.
   */
  @NonNull
  public final ImageView ivBuy;

  /**
   * Written only by setProduct, so it is null until a product is set.
   */
  @Bindable
  protected ProductListViewModule mProduct;

  protected ItemShoppingcartGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
  }

  /**
   * The subclass stores the product, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemShoppingcartGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemShoppingcartGiftBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcartGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the returned root itself.
    return ViewDataBinding.<ItemShoppingcartGiftBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift, null, false, component);
  }

  public static ItemShoppingcartGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_shoppingcart_gift.
    return (ItemShoppingcartGiftBinding)bind(component, view, R.layout.item_shoppingcart_gift);
  }
}
