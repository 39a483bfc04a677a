/*
 * Declares the view references and the OrderItem variable for the item_order_view_product layout,
 * leaving the binding logic to a subclass that implements setOrderModule. Static inflate and bind
 * methods create or attach the binding through ViewDataBinding with
 * R.layout.item_order_view_product, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.OrderItem;

public abstract class ItemOrderViewProductBinding extends ViewDataBinding {
  /**
   * Bindable, so observers of this binding can be told when it changes; a subclass assigns it in
   * setOrderModule, and it stays null until then.
   */
  @Bindable
  protected OrderItem mOrderModule;

  public final ImageView iv01;

  public final ImageView ivProduct;

  public final TextView textSku;

  public final TextView textView3;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView tvPrice;

  public final TextView tvSkuName;

  public final TextView tvTitles;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its observable slots, and the views
   * are stored exactly as given, in this parameter order.
   */
  protected ItemOrderViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView ivProduct, TextView textSku, TextView textView3, TextView textView5,
      TextView textView6, TextView textView7, TextView tvPrice, TextView tvSkuName,
      TextView tvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.ivProduct = ivProduct;
    this.textSku = textSku;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvPrice = tvPrice;
    this.tvSkuName = tvSkuName;
    this.tvTitles = tvTitles;
  }

  public abstract void setOrderModule(@Nullable OrderItem OrderModule);

  @Nullable
  public OrderItem getOrderModule() {
    return mOrderModule;
  }

  /**
   * Inflates the layout using root for layout parameters and attaches the new views to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderViewProductBinding>inflateInternal(inflater, R.layout.item_order_view_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
   * new root view.
   */
  @NonNull
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderViewProductBinding>inflateInternal(inflater, R.layout.item_order_view_product, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_order_view_product, which the cast
   * relies on.
   */
  public static ItemOrderViewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderViewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component, or null, in place of the default one.
    return (ItemOrderViewProductBinding)bind(component, view, R.layout.item_order_view_product);
  }
}
