/*
 * Typed holder for the activity_bioedit layout: an EditText, two TextViews and the included
 * toolbar binding, exposed as public final fields. All static inflate and bind overloads resolve
 * through the base class using this layout's id. DataBindingUtil's default component fills in when
 * none is given.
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

public abstract class ActivityBioeditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editDesciption;

  /**
   * A nested binding for the included toolbar, held as a binding rather than a view.
   */
  @NonNull
  public final ViewNormalToolbarBinding include01;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * Values arrive from the implementing class, which takes editDesciption from slot 1 and
   * include01 from slot 2.
   */
  protected ActivityBioeditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editDesciption, ViewNormalToolbarBinding include01, TextView tvNumber, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDesciption = editDesciption;
    this.include01 = include01;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBioeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets root supply layout params without adding
    // the view.
    return ViewDataBinding.<ActivityBioeditBinding>inflateInternal(inflater, R.layout.activity_bioedit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBioeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate; the returned binding's root is left unattached.
    return ViewDataBinding.<ActivityBioeditBinding>inflateInternal(inflater, R.layout.activity_bioedit, null, false, component);
  }

  public static ActivityBioeditBinding bind(@NonNull View view) {
    // Fills in the default component, then resolves through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBioeditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBioeditBinding)bind(component, view, R.layout.activity_bioedit);
  }
}
