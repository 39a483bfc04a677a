/*
 * Gives typed access to the views of the include_returnorder_head layout through four final
 * fields, so callers don't need to call findViewById. The static inflate overloads build the view
 * tree and its binding in one step. The bind overloads attach a binding to a tree that already
 * exists. The shorter overloads fill in DataBindingUtil's default component and pass it to the
 * deprecated forms that take a component explicitly. IncludeReturnorderHeadBindingImpl locates the
 * views and passes them to the constructor.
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

public abstract class IncludeReturnorderHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final View returnOrderView;

  @NonNull
  public final TextView tvReturnCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, and ViewDataBinding sizes its listeners by it.
   */
  protected IncludeReturnorderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearAdd, View returnOrderView, TextView tvReturnCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAdd = linearAdd;
    this.returnOrderView = returnOrderView;
    this.tvReturnCancel = tvReturnCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters; with a null root neither happens.
    return ViewDataBinding.<IncludeReturnorderHeadBinding>inflateInternal(inflater, R.layout.include_returnorder_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReturnorderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<IncludeReturnorderHeadBinding>inflateInternal(inflater, R.layout.include_returnorder_head, null, false, component);
  }

  public static IncludeReturnorderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReturnorderHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from this layout; the cast relies on the
    // layout id resolving to this binding type.
    return (IncludeReturnorderHeadBinding)bind(component, view, R.layout.include_returnorder_head);
  }
}
