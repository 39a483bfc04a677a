/*
 * Gives typed access to the views of the item_bag_summary layout and lets callers get a binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each public
 * factory passes DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_bag_summary. No bindable variable is
 * declared, so the only state is the llOrderDisplay reference.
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

import com.dalvitro.dalvitro.R;

public abstract class ItemBagSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderDisplay;

  /**
   * The concrete subclass supplies llOrderDisplay from its mapped views, and _localFieldCount is
   * how many observable fields that subclass tracks.
   */
  protected ItemBagSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOrderDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderDisplay = llOrderDisplay;
  }

  @NonNull
  public static ItemBagSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBagSummaryBinding>inflateInternal(inflater, R.layout.item_bag_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemBagSummaryBinding>inflateInternal(inflater, R.layout.item_bag_summary, null, false, component);
  }

  public static ItemBagSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBagSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBagSummaryBinding)bind(component, view, R.layout.item_bag_summary);
  }
}
