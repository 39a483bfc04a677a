/*
 * Gives typed access to the ibClose ImageButton and the tvApply TextView of the
 * toolbar_filter_dialog layout. Both references are final and set once in the protected
 * constructor. New trees come from the inflate overloads through ViewDataBinding.inflateInternal,
 * and existing trees are wrapped by bind. Each overload without a component argument delegates
 * with DataBindingUtil.getDefaultComponent().
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ToolbarFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvApply;

  /**
   * The two views arrive already located, in the order ibClose then tvApply.
   */
  protected ToolbarFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibClose, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvApply = tvApply;
  }

  @NonNull
  public static ToolbarFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is chosen here, and attachToRoot decides whether the new tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFilterDialogBinding>inflateInternal(inflater, R.layout.toolbar_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the result is detached and its root's layout parameters are ignored.
    return ViewDataBinding.<ToolbarFilterDialogBinding>inflateInternal(inflater, R.layout.toolbar_filter_dialog, null, false, component);
  }

  public static ToolbarFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this layout id.
    return (ToolbarFilterDialogBinding)bind(component, view, R.layout.toolbar_filter_dialog);
  }
}
