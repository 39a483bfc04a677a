/*
 * Exposes the view-more container and the pay-method RecyclerView of the item_pay_method_way_view
 * layout and declares no bindable variables. Inflate overloads create the layout and bind wraps an
 * existing view. The versions without a component forward DataBindingUtil.getDefaultComponent() to
 * the component-taking ones. Those call ViewDataBinding.inflateInternal or the base bind with this
 * layout id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ItemPayMethodWayViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewMore;

  /**
   * Exposed for callers; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvPayMethodView;

  /**
   * Stores the two views in the public fields in parameter order.
   */
  protected ItemPayMethodWayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llViewMore, RecyclerView rvPayMethodView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewMore = llViewMore;
    this.rvPayMethodView = rvPayMethodView;
  }

  @NonNull
  public static ItemPayMethodWayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodWayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ItemPayMethodWayViewBinding>inflateInternal(inflater, R.layout.item_pay_method_way_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayMethodWayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayMethodWayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ItemPayMethodWayViewBinding>inflateInternal(inflater, R.layout.item_pay_method_way_view, null, false, component);
  }

  public static ItemPayMethodWayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayMethodWayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_pay_method_way_view; the cast assumes the base bind
    // maps that id to this type.
    return (ItemPayMethodWayViewBinding)bind(component, view, R.layout.item_pay_method_way_view);
  }
}
