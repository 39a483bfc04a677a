/*
 * Gives typed access to the three views of the item_freeshipping_enjoy layout, a LinearLayout and
 * two TextViews, and creates instances by inflating that layout or by wrapping a view already
 * inflated from it. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_freeshipping_enjoy, and the bind overloads reach the base bind with the same id,
 * so the concrete subclass does the lookup.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemFreeshippingEnjoyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linerAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMessage;

  /**
   * Assigns the views found by the subclass; as final fields they cannot be reassigned afterwards.
   */
  protected ItemFreeshippingEnjoyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linerAdd, TextView tvAdd, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linerAdd = linerAdd;
    this.tvAdd = tvAdd;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemFreeshippingEnjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeshippingEnjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeshippingEnjoyBinding>inflateInternal(inflater, R.layout.item_freeshipping_enjoy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeshippingEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this overload calls the two-argument form that inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeshippingEnjoyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeshippingEnjoyBinding>inflateInternal(inflater, R.layout.item_freeshipping_enjoy, null, false, component);
  }

  public static ItemFreeshippingEnjoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeshippingEnjoyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating a new one.
    return (ItemFreeshippingEnjoyBinding)bind(component, view, R.layout.item_freeshipping_enjoy);
  }
}
