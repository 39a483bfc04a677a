/*
 * Base binding for item_shoppingcart_gift_of_man_zeng, a layout with no bindable variables. It
 * exposes four views as public final fields: two LinearLayouts, a RecyclerView and a TextView. The
 * constructor receives those views from a subclass. The static inflate and bind methods create or
 * wrap a view for the layout through ViewDataBinding, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemShoppingcartGiftOfManZengBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned. These fields are the only
   * handles this class gives to the layout's views.
   */
  @NonNull
  public final LinearLayout llRightNext;

  @NonNull
  public final LinearLayout llRightNextTop;

  /**
   * This class sets no adapter on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvGiftRecyclerView;

  @NonNull
  public final TextView tvFreeGiftCountDetail;

  /**
   * Views must arrive in the order llRightNext, llRightNextTop, rvGiftRecyclerView,
   * tvFreeGiftCountDetail. The two LinearLayouts share a type, so if a caller swapped them the
   * fields would be silently exchanged and nothing would fail.
   */
  protected ItemShoppingcartGiftOfManZengBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRightNext, LinearLayout llRightNextTop, RecyclerView rvGiftRecyclerView, TextView tvFreeGiftCountDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRightNext = llRightNext;
    this.llRightNextTop = llRightNextTop;
    this.rvGiftRecyclerView = rvGiftRecyclerView;
    this.tvFreeGiftCountDetail = tvFreeGiftCountDetail;
  }

  @NonNull
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemShoppingcartGiftOfManZengBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift_of_man_zeng, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartGiftOfManZengBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root.
    return ViewDataBinding.<ItemShoppingcartGiftOfManZengBinding>inflateInternal(inflater, R.layout.item_shoppingcart_gift_of_man_zeng, null, false, component);
  }

  public static ItemShoppingcartGiftOfManZengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartGiftOfManZengBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shoppingcart_gift_of_man_zeng.
    return (ItemShoppingcartGiftOfManZengBinding)bind(component, view, R.layout.item_shoppingcart_gift_of_man_zeng);
  }
}
