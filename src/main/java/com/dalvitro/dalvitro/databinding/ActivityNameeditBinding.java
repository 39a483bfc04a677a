/*
 * Binds the activity_nameedit layout to typed final fields: two EditTexts, editFirstname and
 * editLastname, the included toolbar's binding and a TextView tvSave. The static factories inflate
 * the layout, optionally into a parent, or wrap a view tree already inflated from it. When no
 * component is given, they supply DataBindingUtil's default component.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityNameeditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirstname;

  @NonNull
  public final EditText editLastname;

  /**
   * Nested binding of the included toolbar; its views are reached through this object.
   */
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final TextView tvSave;

  /**
   * editFirstname and editLastname share a type, so a subclass that swaps them still compiles but
   * wires each field to the wrong view.
   */
  protected ActivityNameeditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editFirstname, EditText editLastname, ViewNormalToolbarBinding include01, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.include01 = include01;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityNameeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameeditBinding>inflateInternal(inflater, R.layout.activity_nameedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityNameeditBinding>inflateInternal(inflater, R.layout.activity_nameedit, null, false, component);
  }

  public static ActivityNameeditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameeditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameeditBinding)bind(component, view, R.layout.activity_nameedit);
  }
}
