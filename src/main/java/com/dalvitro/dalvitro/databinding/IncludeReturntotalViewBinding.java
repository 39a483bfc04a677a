/*
 * Gives typed access to include_returntotal_view, exposing a single CollapsedTextView as tvTotal.
 * The inflate overloads create the tree together with its binding, and the bind overloads wrap a
 * tree that already exists. The short forms fill in DataBindingUtil's default component and pass
 * it on to the deprecated forms that take one. IncludeReturntotalViewBindingImpl locates tvTotal
 * and passes it in.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;

public abstract class IncludeReturntotalViewBinding extends ViewDataBinding {
  @NonNull
  public final CollapsedTextView tvTotal;

  /**
   * tvTotal comes from slot 1 of the subclass's mapBindings array.
   */
  protected IncludeReturntotalViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsedTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static IncludeReturntotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReturntotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<IncludeReturntotalViewBinding>inflateInternal(inflater, R.layout.include_returntotal_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReturntotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReturntotalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<IncludeReturntotalViewBinding>inflateInternal(inflater, R.layout.include_returntotal_view, null, false, component);
  }

  public static IncludeReturntotalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReturntotalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_returntotal_view.
    return (IncludeReturntotalViewBinding)bind(component, view, R.layout.include_returntotal_view);
  }
}
