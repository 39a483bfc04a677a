/*
 * Exposes the views of the item_pre_v4_product layout, including the discount row and its text, as
 * typed fields next to the bound ProductListViewModule. An instance comes from inflate, which
 * builds the tree from R.layout.item_pre_v4_product, or from bind on a view already built from it.
 * The module then goes in through setViewModule, which the concrete subclass implements. The
 * overloads without a component argument pass DataBindingUtil's default component, so every entry
 * point ends in one ViewDataBinding call.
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
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemPreV4ProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout liner01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tvBuynow;

  @NonNull
  public final TextView tvDiscount;

  @Bindable
  protected ProductListViewModule mViewModule;

  /**
   * Receives views that the subclass has already located in the inflated tree, in the parameter
   * order shown.
   */
  protected ItemPreV4ProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearDiscount, LinearLayout liner01, TextView tv1, ImageView tvBuynow, TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearDiscount = linearDiscount;
    this.liner01 = liner01;
    this.tv1 = tv1;
    this.tvBuynow = tvBuynow;
    this.tvDiscount = tvDiscount;
  }

  /**
   * The concrete subclass records the module and arranges for the views to be refreshed from it.
   */
  public abstract void setViewModule(@Nullable ProductListViewModule viewModule);

  @Nullable
  public ProductListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ItemPreV4ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreV4ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<ItemPreV4ProductBinding>inflateInternal(inflater, R.layout.item_pre_v4_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreV4ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreV4ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemPreV4ProductBinding>inflateInternal(inflater, R.layout.item_pre_v4_product, null, false, component);
  }

  public static ItemPreV4ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreV4ProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives back the binding tied to a view built from item_pre_v4_product, cast to this type.
    return (ItemPreV4ProductBinding)bind(component, view, R.layout.item_pre_v4_product);
  }
}
