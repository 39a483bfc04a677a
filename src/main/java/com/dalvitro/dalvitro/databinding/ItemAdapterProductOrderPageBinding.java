/*
 * Binding for item_adapter_product_order_page that exposes a clickable container llItemClick, a
 * nested RecyclerView rvProductView and three TextViews for callers to fill in. Instances come
 * from the static inflate overloads, which inflate the layout by id, or from bind, which wraps a
 * view already inflated from it. Every path ends in a base-class call with
 * R.layout.item_adapter_product_order_page, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the five views it is given,
 * in the order ItemAdapterProductOrderPageBindingImpl resolves them.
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

public abstract class ItemAdapterProductOrderPageBinding extends ViewDataBinding {
  /**
   * The five view fields are final and set once in the constructor; since the binding holds no
   * variables, callers write to these views directly.
   */
  @NonNull
  public final LinearLayout llItemClick;

  /**
   * Nothing in this binding gives rvProductView an adapter; any rows it shows come from what a
   * caller attaches.
   */
  @NonNull
  public final RecyclerView rvProductView;

  @NonNull
  public final TextView tvItemcountView;

  @NonNull
  public final TextView tvParcel;

  @NonNull
  public final TextView tvParcelInternational;

  /**
   * Parameter order matters: the concrete class passes its slots 1 to 5 in exactly this sequence,
   * and the three TextViews could be swapped without a compile error.
   */
  protected ItemAdapterProductOrderPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemClick, RecyclerView rvProductView, TextView tvItemcountView, TextView tvParcel, TextView tvParcelInternational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemClick = llItemClick;
    this.rvProductView = rvProductView;
    this.tvItemcountView = tvItemcountView;
    this.tvParcel = tvParcel;
    this.tvParcelInternational = tvParcelInternational;
  }

  @NonNull
  public static ItemAdapterProductOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload is the one that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterProductOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a non-null root with false still
    // lets LayoutInflater build layout params for that parent.
    return ViewDataBinding.<ItemAdapterProductOrderPageBinding>inflateInternal(inflater, R.layout.item_adapter_product_order_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterProductOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterProductOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the item's root has no layout params from a container until it is added to one.
    return ViewDataBinding.<ItemAdapterProductOrderPageBinding>inflateInternal(inflater, R.layout.item_adapter_product_order_page, null, false, component);
  }

  public static ItemAdapterProductOrderPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterProductOrderPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_adapter_product_order_page layout for the cast to hold.
    return (ItemAdapterProductOrderPageBinding)bind(component, view, R.layout.item_adapter_product_order_page);
  }
}
