/*
 * Gives typed access to the include_ordersubmitted_head layout, which declares no bindable
 * variables. It only exposes an ImageView named tvEdit and a TextView named tvVieworder, both
 * found by id. The static inflate and bind helpers go through the ViewDataBinding library with
 * that layout id, and the library returns the concrete subclass that fills the two fields.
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

public abstract class IncludeOrdersubmittedHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvVieworder;

  /**
   * Both views are found before this runs; the constructor only stores them, in the order tvEdit
   * then tvVieworder.
   */
  protected IncludeOrdersubmittedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tvEdit, TextView tvVieworder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.tvVieworder = tvVieworder;
  }

  @NonNull
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrdersubmittedHeadBinding>inflateInternal(inflater, R.layout.include_ordersubmitted_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrdersubmittedHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent and the root is not attached.
    return ViewDataBinding.<IncludeOrdersubmittedHeadBinding>inflateInternal(inflater, R.layout.include_ordersubmitted_head, null, false, component);
  }

  public static IncludeOrdersubmittedHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrdersubmittedHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from include_ordersubmitted_head for the cast to hold.
    return (IncludeOrdersubmittedHeadBinding)bind(component, view, R.layout.include_ordersubmitted_head);
  }
}
