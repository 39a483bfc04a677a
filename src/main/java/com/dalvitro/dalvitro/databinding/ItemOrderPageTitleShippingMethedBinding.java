/*
 * Holds the two views of the item_order_page_title_shipping_methed layout, an icon and a
 * method-name text, for any code that inflates or binds that layout. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete binding. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), so callers normally need
 * only an inflater or a view.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

/**
 * The view fields are final and set once by the constructor from the concrete binding's mapped
 * views.
 */
public abstract class ItemOrderPageTitleShippingMethedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleMessage;

  @NonNull
  public final TextView tvMethodName;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the subclass
   * passes its own count.
   */
  protected ItemOrderPageTitleShippingMethedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleMessage, TextView tvMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleMessage = ivTitleMessage;
    this.tvMethodName = tvMethodName;
  }

  @NonNull
  public static ItemOrderPageTitleShippingMethedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry for list rows: attachToRoot follows LayoutInflater's meaning, and root
    // supplies layout params even when nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPageTitleShippingMethedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. The explicit component lets a
    // caller supply its own binding adapters.
    return ViewDataBinding.<ItemOrderPageTitleShippingMethedBinding>inflateInternal(inflater, R.layout.item_order_page_title_shipping_methed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPageTitleShippingMethedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPageTitleShippingMethedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemOrderPageTitleShippingMethedBinding>inflateInternal(inflater, R.layout.item_order_page_title_shipping_methed, null, false, component);
  }

  public static ItemOrderPageTitleShippingMethedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPageTitleShippingMethedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that was already inflated from this layout, using the same
    // layout id for the lookup.
    return (ItemOrderPageTitleShippingMethedBinding)bind(component, view, R.layout.item_order_page_title_shipping_methed);
  }
}
