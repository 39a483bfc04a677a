/*
 * Typed handle for the activity_reset_password layout. It exposes the submit Button, the email
 * input field and the included toolbar binding, with static factories to inflate the layout or
 * bind an existing view. Overloads without a component argument pass the default component on to
 * the variants that take one. Those call inflateInternal, or the library bind, with this layout
 * id. The concrete subclass fills the fields once through the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final AppCompatMultiAutoCompleteTextView etEmail;

  @NonNull
  public final ViewNormalToolbarBinding resetPasswordTitle;

  /**
   * Argument order must match the subclass's super call: slot 1 Button, slot 2 email field, slot 3
   * toolbar binding.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSubmit, AppCompatMultiAutoCompleteTextView etEmail, ViewNormalToolbarBinding resetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etEmail = etEmail;
    this.resetPasswordTitle = resetPasswordTitle;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_password under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from activity_reset_password; the cast narrows the library's result.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
