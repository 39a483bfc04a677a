/*
 * Gives typed ways to inflate the daialog_reset_phone_passwords_send_check layout, or to attach to
 * a view already built from it, as a ViewDataBinding. The forms without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, and those call inflateInternal or
 * bind with this layout's id. The class declares no view fields, so callers reach content only
 * through the root view.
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

public abstract class DaialogResetPhonePasswordsSendCheckBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields, so the base class
   * sets aside no listener slots.
   */
  protected DaialogResetPhonePasswordsSendCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DaialogResetPhonePasswordsSendCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaialogResetPhonePasswordsSendCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it; when it is true, the view joins root at once.
    return ViewDataBinding.<DaialogResetPhonePasswordsSendCheckBinding>inflateInternal(inflater, R.layout.daialog_reset_phone_passwords_send_check, root, attachToRoot, component);
  }

  @NonNull
  public static DaialogResetPhonePasswordsSendCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaialogResetPhonePasswordsSendCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached until a
    // caller adds it.
    return ViewDataBinding.<DaialogResetPhonePasswordsSendCheckBinding>inflateInternal(inflater, R.layout.daialog_reset_phone_passwords_send_check, null, false, component);
  }

  public static DaialogResetPhonePasswordsSendCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaialogResetPhonePasswordsSendCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base result to this
    // type.
    return (DaialogResetPhonePasswordsSendCheckBinding)bind(component, view, R.layout.daialog_reset_phone_passwords_send_check);
  }
}
