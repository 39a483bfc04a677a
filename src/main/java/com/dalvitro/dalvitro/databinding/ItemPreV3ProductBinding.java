/*
 * Exposes the views of the item_pre_v3_product layout as typed fields and holds the
 * ProductListViewModule that the layout binds against. A caller gets an instance from an inflate
 * overload, which builds the view tree from R.layout.item_pre_v3_product, or from bind, which
 * attaches to a view already inflated from that layout. It then hands the module to setViewModule,
 * which the concrete subclass implements. Each non-deprecated overload passes DataBindingUtil's
 * default component to its deprecated counterpart, so both routes end in the same ViewDataBinding
 * call.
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
import com.dalvitro.dalvitro.view.customview.SaleTextView;

public abstract class ItemPreV3ProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout liner01;

  @NonNull
  public final SaleTextView saleText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tvBuynow;

  @NonNull
  public final TextView tvMaxPrice;

  @Bindable
  protected ProductListViewModule mViewModule;

  /**
   * Takes views already found in the inflated tree; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemPreV3ProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout liner01, SaleTextView saleText, TextView tv1, ImageView tvBuynow, TextView tvMaxPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.liner01 = liner01;
    this.saleText = saleText;
    this.tv1 = tv1;
    this.tvBuynow = tvBuynow;
    this.tvMaxPrice = tvMaxPrice;
  }

  /**
   * The concrete subclass stores the module in mViewModule and schedules the views to be refreshed
   * from it.
   */
  public abstract void setViewModule(@Nullable ProductListViewModule viewModule);

  @Nullable
  public ProductListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ItemPreV3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreV3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPreV3ProductBinding>inflateInternal(inflater, R.layout.item_pre_v3_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreV3ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreV3ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemPreV3ProductBinding>inflateInternal(inflater, R.layout.item_pre_v3_product, null, false, component);
  }

  public static ItemPreV3ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreV3ProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_pre_v3_product, narrowed to this type.
    return (ItemPreV3ProductBinding)bind(component, view, R.layout.item_pre_v3_product);
  }
}
