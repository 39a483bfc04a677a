/*
 * Exposes four image views, four text views and a ShapeLinearLayout container from the
 * item_product_collection layout as typed fields. It also holds the ProductListViewModule bound as
 * product. Callers inflate the layout or bind an existing tree, then call setProduct; the concrete
 * implementation copies the module's collection images and titles into these views. The overloads
 * without a component supply DataBindingUtil's default component, so every path ends in one
 * ViewDataBinding call with R.layout.item_product_collection.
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
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ItemProductCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ShapeLinearLayout linerCollecion;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @Bindable
  protected ProductListViewModule mProduct;

  /**
   * Receives the nine views in slot order 1 to 9 of the implementation's id table, so the
   * parameter order must match that table.
   */
  protected ItemProductCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04, ShapeLinearLayout linerCollecion, TextView tv01, TextView tv02, TextView tv03, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.linerCollecion = linerCollecion;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  /**
   * The concrete subclass stores the module, marks it dirty and requests a rebind.
   */
  public abstract void setProduct(@Nullable ProductListViewModule product);

  @Nullable
  public ProductListViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductCollectionBinding>inflateInternal(inflater, R.layout.item_product_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no root and false, so the returned view must be attached by the caller.
    return ViewDataBinding.<ItemProductCollectionBinding>inflateInternal(inflater, R.layout.item_product_collection, null, false, component);
  }

  public static ItemProductCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the binding for a view built from item_product_collection, cast to this type.
    return (ItemProductCollectionBinding)bind(component, view, R.layout.item_product_collection);
  }
}
