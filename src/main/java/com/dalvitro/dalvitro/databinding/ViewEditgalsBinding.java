/*
 * Exposes the listGals ListView and tvTitle TextView of the view_editgals layout, together with a
 * bindable ProductDetailViewModule variable. Subclasses receive the two views through the
 * protected constructor and must implement setProduct, while getProduct reads the protected
 * mProduct field. Instances come from the static inflate and bind overloads, which go through
 * ViewDataBinding.inflateInternal or bind with R.layout.view_editgals. They use the default
 * component when none is passed.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule;

public abstract class ViewEditgalsBinding extends ViewDataBinding {
  @NonNull
  public final ListView listGals;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass assigns it, since this class never writes it.
   */
  @Bindable
  protected ProductDetailViewModule mProduct;

  protected ViewEditgalsBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listGals, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listGals = listGals;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding decides how the product is stored and which bindings it
   * invalidates; null is accepted.
   */
  public abstract void setProduct(@Nullable ProductDetailViewModule Product);

  @Nullable
  public ProductDetailViewModule getProduct() {
    return mProduct;
  }

  @NonNull
  public static ViewEditgalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditgalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditgalsBinding>inflateInternal(inflater, R.layout.view_editgals, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditgalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditgalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEditgalsBinding>inflateInternal(inflater, R.layout.view_editgals, null, false, component);
  }

  public static ViewEditgalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditgalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEditgalsBinding)bind(component, view, R.layout.view_editgals);
  }
}
