/*
 * Gives typed ways to inflate dialog_filter_view, or to bind a view already built from it, and
 * keeps public handles to its named children. One handle is the binding of the included
 * toolbar_filter_dialog layout, not a plain view. The entry points without a component use
 * DataBindingUtil's default component and pass on to the deprecated forms. Those call
 * inflateInternal or bind with this layout's id.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class DialogFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbUsInventory;

  /**
   * Holds a child binding, so code reaches the toolbar's views through it, not through this class.
   */
  @NonNull
  public final ToolbarFilterDialogBinding includeToolbar;

  @NonNull
  public final LinearLayout llDomesticFirst;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TextView tvOversea;

  /**
   * The subclass passes these in the order of its mapped bindings array, slots 1 to 5.
   */
  protected DialogFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbUsInventory, ToolbarFilterDialogBinding includeToolbar, LinearLayout llDomesticFirst, RecyclerView rcvFilter, TextView tvOversea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUsInventory = cbUsInventory;
    this.includeToolbar = includeToolbar;
    this.llDomesticFirst = llDomesticFirst;
    this.rcvFilter = rcvFilter;
    this.tvOversea = tvOversea;
  }

  @NonNull
  public static DialogFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params; when it is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<DialogFilterViewBinding>inflateInternal(inflater, R.layout.dialog_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<DialogFilterViewBinding>inflateInternal(inflater, R.layout.dialog_filter_view, null, false, component);
  }

  public static DialogFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, which is keyed by this layout id, to this binding
    // type.
    return (DialogFilterViewBinding)bind(component, view, R.layout.dialog_filter_view);
  }
}
