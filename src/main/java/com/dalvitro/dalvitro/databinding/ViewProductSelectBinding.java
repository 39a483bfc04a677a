/*
 * Typed handle for the view_product_select layout with two bindable variables: a
 * ProductDetailPresenter handler and a ProductDetailViewModule product. Callers inflate or bind to
 * get an instance, then call setHandler and setProduct. Those setters are abstract and are
 * implemented by a subclass that records dirty flags and requests a rebind, while the getters here
 * just return the protected fields. The class holds no view fields, so the root view is reached
 * through getRoot.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;
import com.dalvitro.dalvitro.view.presenter.ProductDetailPresenter;

public abstract class ViewProductSelectBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setHandler; null until a handler is supplied.
   */
  @Bindable
  protected ProductDetailPresenter mHandler;

  /**
   * Written by the subclass's setProduct; null until a product is supplied.
   */
  @Bindable
  protected ProductDetailViewModule mProduct;

  protected ViewProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must assign mHandler for getHandler to return the new value.
   */
  public abstract void setHandler(@Nullable ProductDetailPresenter handler);

  @Nullable
  public ProductDetailPresenter getHandler() {
    return mHandler;
  }

  /**
   * As with setHandler, getProduct only reflects what the implementation stores in mProduct.
   */
  public abstract void setProduct(@Nullable ProductDetailViewModule product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ViewProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Any inflate or bind path lands on view_product_select, and the cast result is the subclass
    // registered for that layout.
    return ViewDataBinding.<ViewProductSelectBinding>inflateInternal(inflater, R.layout.view_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProductSelectBinding>inflateInternal(inflater, R.layout.view_product_select, null, false, component);
  }

  public static ViewProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must come from view_product_select.
    return (ViewProductSelectBinding)bind(component, view, R.layout.view_product_select);
  }
}
