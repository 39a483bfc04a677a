/*
 * Gives typed access to the views of the item_order_product layout and to one bindable
 * ProductListViewModule variable, whose setter a concrete subclass supplies. Callers get an
 * instance in one of two ways: an inflate overload creates the layout, or bind wraps a view that
 * is already inflated. Each overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or the base bind with the same layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSale;

  /**
   * Backing field for the bindable variable; only the subclass setter writes it, so it stays null
   * until setViewModule is called.
   */
  @Bindable
  protected ProductListViewModule mViewModule;

  /**
   * The view arguments are stored in the public final fields of the same name. _localFieldCount
   * goes to the base class for its tracking of observable fields.
   */
  protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icList, ImageView imageView, ImageView imgView, RelativeLayout linearAll, TextView tv1, TextView tv2, TextView tv3, TextView tvSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icList = icList;
    this.imageView = imageView;
    this.imgView = imgView;
    this.linearAll = linearAll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSale = tvSale;
  }

  /**
   * Left to the subclass; getViewModule reads mViewModule, so an implementation must write that
   * field for the getter to see the value.
   */
  public abstract void setViewModule(@Nullable ProductListViewModule viewModule);

  @Nullable
  public ProductListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_product. With attachToRoot true the new view is added to root,
    // and with a null root no parent layout params are applied.
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and carries
    // no layout params from a parent.
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, null, false, component);
  }

  public static ItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_order_product; the cast relies on the base bind
    // returning the binding type registered for that layout id.
    return (ItemOrderProductBinding)bind(component, view, R.layout.item_order_product);
  }
}
