/*
 * Typed holder for the activity_change_email layout: two buttons, a plain EditText, two
 * TextInputEditText fields and the included toolbar binding, all public final and set once in the
 * constructor. Every static inflate and bind overload resolves through the base class with this
 * layout's id. DataBindingUtil's default component is substituted when the caller gives none.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSend;

  /**
   * A nested binding for the included toolbar, not a single view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewNormalToolbarBinding changeEmailTitle;

  /**
   * etAccountPassword and etNewEmail are Material TextInputEditText fields, while etContactEmail
   * below is a plain EditText.
   */
  @NonNull
  public final TextInputEditText etAccountPassword;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final TextInputEditText etNewEmail;

  /**
   * _localFieldCount comes from the implementing class and sets how many observable slots the base
   * class tracks.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSave, Button btSend, ViewNormalToolbarBinding changeEmailTitle, TextInputEditText etAccountPassword, EditText etContactEmail, TextInputEditText etNewEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSend = btSend;
    this.changeEmailTitle = changeEmailTitle;
    this.etAccountPassword = etAccountPassword;
    this.etContactEmail = etContactEmail;
    this.etNewEmail = etNewEmail;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component convenience that defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view is returned detached.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
