/*
 * Declares the typed binding for the include_orderconfirmation_head layout and exposes eleven
 * id-mapped views as final fields: two EditTexts, two LinearLayouts and seven TextViews. The
 * constructor assigns all eleven once. The static inflate and bind methods create or wrap
 * instances through ViewDataBinding using this layout id, with the default component filled in
 * when the caller passes none.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class IncludeOrderconfirmationHeadBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it always refers to the view
   * mapped when the binding was built.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters must come in the order the subclass passes its views. Seven are TextViews, so a
   * misordered pair would compile but bind the wrong views.
   */
  protected IncludeOrderconfirmationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editEmail, EditText editPassword, LinearLayout linearCoupon, LinearLayout linearRegister, TextView tvCheck, TextView tvMessage, TextView tvOff, TextView tvRegister, TextView tvSave, TextView tvThank, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.linearCoupon = linearCoupon;
    this.linearRegister = linearRegister;
    this.tvCheck = tvCheck;
    this.tvMessage = tvMessage;
    this.tvOff = tvOff;
    this.tvRegister = tvRegister;
    this.tvSave = tvSave;
    this.tvThank = tvThank;
    this.tvTime = tvTime;
  }

  @NonNull
  public static IncludeOrderconfirmationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one registered with DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderconfirmationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view joins root. When it is false, root only lends layout
    // params.
    return ViewDataBinding.<IncludeOrderconfirmationHeadBinding>inflateInternal(inflater, R.layout.include_orderconfirmation_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderconfirmationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderconfirmationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<IncludeOrderconfirmationHeadBinding>inflateInternal(inflater, R.layout.include_orderconfirmation_head, null, false, component);
  }

  public static IncludeOrderconfirmationHeadBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderconfirmationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the result is cast to this type.
    return (IncludeOrderconfirmationHeadBinding)bind(component, view, R.layout.include_orderconfirmation_head);
  }
}
