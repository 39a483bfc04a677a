/*
 * Exposes the fourteen views of the daialog_reset_phone_passwords_first_check layout as typed
 * public fields. It declares no variables, so the class never writes anything into these views; it
 * only hands them to the code that holds the binding. An instance comes from an inflate overload
 * or from bind on an already inflated tree, and overloads without a component pass
 * DataBindingUtil's default component. The subclass locates each view and passes it to the
 * constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.widget.CofferTextInputLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DaialogResetPhonePasswordsFirstCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btChangeIubmit;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etCodeNumber;

  /**
   * etFirstPassword and etPassword are CofferTextInputLayout containers, not EditText, so their
   * text has to be reached through that widget's own API.
   */
  @NonNull
  public final CofferTextInputLayout etFirstPassword;

  @NonNull
  public final CofferTextInputLayout etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmailLayout;

  @NonNull
  public final RelativeLayout rlResetPassword;

  /**
   * Typed as ShapeTextView, so callers can use that widget's own methods as well as the TextView
   * ones.
   */
  @NonNull
  public final ShapeTextView shapeTimeDown;

  @NonNull
  public final TextView tvBr;

  @NonNull
  public final TextView tvPasswordAgainError;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPhoneNumberCode;

  /**
   * The parameter order is a contract with the subclass, which casts the bindings slots 1 to 14 in
   * this same sequence; reordering the parameters would put the wrong view in each field.
   */
  protected DaialogResetPhonePasswordsFirstCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btChangeIubmit, Button btSubmit, EditText etCodeNumber, CofferTextInputLayout etFirstPassword, CofferTextInputLayout etPassword, EditText etPhoneNumber, ImageView ivClose, LinearLayout llEmailLayout, RelativeLayout rlResetPassword, ShapeTextView shapeTimeDown, TextView tvBr, TextView tvPasswordAgainError, TextView tvPasswordError, TextView tvPhoneNumberCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChangeIubmit = btChangeIubmit;
    this.btSubmit = btSubmit;
    this.etCodeNumber = etCodeNumber;
    this.etFirstPassword = etFirstPassword;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClose = ivClose;
    this.llEmailLayout = llEmailLayout;
    this.rlResetPassword = rlResetPassword;
    this.shapeTimeDown = shapeTimeDown;
    this.tvBr = tvBr;
    this.tvPasswordAgainError = tvPasswordAgainError;
    this.tvPasswordError = tvPasswordError;
    this.tvPhoneNumberCode = tvPhoneNumberCode;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must add the
   * returned root to a parent, for example a dialog window.
   */
  @NonNull
  public static DaialogResetPhonePasswordsFirstCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaialogResetPhonePasswordsFirstCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaialogResetPhonePasswordsFirstCheckBinding>inflateInternal(inflater, R.layout.daialog_reset_phone_passwords_first_check, root, attachToRoot, component);
  }

  @NonNull
  public static DaialogResetPhonePasswordsFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent, so the root view gets no layout parameters from a container
   * until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static DaialogResetPhonePasswordsFirstCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DaialogResetPhonePasswordsFirstCheckBinding>inflateInternal(inflater, R.layout.daialog_reset_phone_passwords_first_check, null, false, component);
  }

  public static DaialogResetPhonePasswordsFirstCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from daialog_reset_phone_passwords_first_check, because that layout id
   * selects the binding class created for it.
   */
  @Deprecated
  public static DaialogResetPhonePasswordsFirstCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (DaialogResetPhonePasswordsFirstCheckBinding)bind(component, view, R.layout.daialog_reset_phone_passwords_first_check);
  }
}
