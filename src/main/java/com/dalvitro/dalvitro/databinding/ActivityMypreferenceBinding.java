/*
 * Binds the activity_mypreference layout to typed final fields: the included toolbar's binding,
 * the RecyclerView rcvPerference and the TextView tvSave. The static inflate overloads inflate the
 * layout fresh, and bind wraps a view already inflated from it. The overloads without a component
 * fill in DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ActivityMypreferenceBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar; callers reach the toolbar's views through it.
   */
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final RecyclerView rcvPerference;

  @NonNull
  public final TextView tvSave;

  /**
   * Subclasses pass the views in field order; _localFieldCount goes straight to the base.
   */
  protected ActivityMypreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewNormalToolbarBinding include01, RecyclerView rcvPerference, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include01 = include01;
    this.rcvPerference = rcvPerference;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMypreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the returned root
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypreferenceBinding>inflateInternal(inflater, R.layout.activity_mypreference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMypreferenceBinding>inflateInternal(inflater, R.layout.activity_mypreference, null, false, component);
  }

  public static ActivityMypreferenceBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from activity_mypreference, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMypreferenceBinding)bind(component, view, R.layout.activity_mypreference);
  }
}
