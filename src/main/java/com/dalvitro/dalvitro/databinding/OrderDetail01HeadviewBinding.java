/*
 * Declares the binding type for the order_detail01_headview layout: two Buttons, a LinearLayout, a
 * RecyclerView and a TextView as final fields, plus one bindable OrderDetailViewModule. A subclass
 * sets the module through the abstract setter and reads it when binding, so btCancel's visibility
 * follows the module. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. Each shorter overload
 * supplies DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule;

public abstract class OrderDetail01HeadviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btHasReturnLabel;

  @NonNull
  public final LinearLayout linearLine;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final TextView tvOften;

  /**
   * Null until setOrderModule runs; it is read when btCancel's visibility is updated.
   */
  @Bindable
  protected OrderDetailViewModule mOrderModule;

  /**
   * The five views must arrive in field order; the Impl takes them from mapped slots 1 to 5.
   */
  protected OrderDetail01HeadviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btHasReturnLabel, LinearLayout linearLine, RecyclerView recyclerHead, TextView tvOften) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btHasReturnLabel = btHasReturnLabel;
    this.linearLine = linearLine;
    this.recyclerHead = recyclerHead;
    this.tvOften = tvOften;
  }

  /**
   * The Impl overrides this to store the module, flag it dirty and schedule a rebind.
   */
  public abstract void setOrderModule(@Nullable OrderDetailViewModule orderModule);

  @Nullable
  public OrderDetailViewModule getOrderModule() {
    return mOrderModule;
  }

  @NonNull
  public static OrderDetail01HeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetail01HeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_detail01_headview and attaches it to root only if attachToRoot is
    // true.
    return ViewDataBinding.<OrderDetail01HeadviewBinding>inflateInternal(inflater, R.layout.order_detail01_headview, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetail01HeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetail01HeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<OrderDetail01HeadviewBinding>inflateInternal(inflater, R.layout.order_detail01_headview, null, false, component);
  }

  public static OrderDetail01HeadviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetail01HeadviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view against this layout.
    return (OrderDetail01HeadviewBinding)bind(component, view, R.layout.order_detail01_headview);
  }
}
