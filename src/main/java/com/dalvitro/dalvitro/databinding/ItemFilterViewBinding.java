/*
 * Holds typed references to the three views of the item_filter_view layout: a CustomFlexLayout and
 * two TextViews. Instances come from inflating that layout or from wrapping a view already
 * inflated from it. Every path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_filter_view, so the library-chosen subclass performs the lookup and passes the
 * views to the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.CustomFlexLayout;

public abstract class ItemFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFlexLayout fblFilter;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFilterType;

  /**
   * Runs once per instance; the three fields are final, so they keep pointing at the same views
   * for the binding's lifetime.
   */
  protected ItemFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFlexLayout fblFilter, TextView tvClear, TextView tvFilterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fblFilter = fblFilter;
    this.tvClear = tvClear;
    this.tvFilterType = tvFilterType;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which the
    // deprecated overloads otherwise receive from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterViewBinding>inflateInternal(inflater, R.layout.item_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes yield
    // no layout params until the caller adds the view to a parent.
    return ViewDataBinding.<ItemFilterViewBinding>inflateInternal(inflater, R.layout.item_filter_view, null, false, component);
  }

  public static ItemFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterViewBinding)bind(component, view, R.layout.item_filter_view);
  }
}
