/*
 * Gives typed access to the views of the popwin_reset_passward layout, plus the static entry
 * points that create a binding for it or attach one to it. Each inflate overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * a component. That overload hands R.layout.popwin_reset_passward to
 * ViewDataBinding.inflateInternal. bind takes the same two steps for a view that is already
 * inflated. The view fields are final and are set once by the protected constructor, which the
 * concrete subclass calls only after it has located every view, so they never change afterward.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract so that the rebind behaviour lives in PopwinResetPasswardBindingImpl; callers keep this
 * type and reach the views through its public fields.
 */
public abstract class PopwinResetPasswardBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btResendEmail;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etResetEmail;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpenPhone;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout llChangeAndForgetPasswordExchange;

  @NonNull
  public final LinearLayout llChangeEmailLayout;

  @NonNull
  public final LinearLayout llSelectCount;

  @NonNull
  public final LinearLayout popWinLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlResend;

  @NonNull
  public final RelativeLayout rlResetPassword;

  /**
   * A ShapeTextView from the com.hjq.shape library, unlike the other text fields, which are plain
   * TextView.
   */
  @NonNull
  public final ShapeTextView shapeTimeDown;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvOnlineHelp;

  @NonNull
  public final TextView tvPhoneForgetWord;

  @NonNull
  public final TextView tvRegistEmail;

  @NonNull
  public final TextView tvRegistM1072;

  @NonNull
  public final TextView tvRegistM1520;

  @NonNull
  public final TextView tvResetTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The views must arrive in exactly this order, because the subclass passes them by position from
   * its bindings array, btConfirm from slot 1 through tvWelcome from slot 27. _localFieldCount
   * tells ViewDataBinding how many observable fields to track; the subclass passes 0.
   */
  protected PopwinResetPasswardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btConfirm, Button btLogin, Button btResendEmail, Button btSubmit, TextInputEditText etPassword, TextInputEditText etResetEmail, TextInputLayout inputEmail, ImageView ivClose, ImageView ivOpenPhone, LinearLayout linearFirst, LinearLayout llChangeAndForgetPasswordExchange, LinearLayout llChangeEmailLayout, LinearLayout llSelectCount, LinearLayout popWinLoading, RelativeLayout rlContent, RelativeLayout rlResend, RelativeLayout rlResetPassword, ShapeTextView shapeTimeDown, TextView tvEmailAddress, TextView tvFreeShipping, TextView tvOnlineHelp, TextView tvPhoneForgetWord, TextView tvRegistEmail, TextView tvRegistM1072, TextView tvRegistM1520, TextView tvResetTitle, TextView tvWelcome) {
    // The base class must be set up before any field is assigned, because Java requires the super
    // call first and that call records the root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btLogin = btLogin;
    this.btResendEmail = btResendEmail;
    this.btSubmit = btSubmit;
    this.etPassword = etPassword;
    this.etResetEmail = etResetEmail;
    this.inputEmail = inputEmail;
    this.ivClose = ivClose;
    this.ivOpenPhone = ivOpenPhone;
    this.linearFirst = linearFirst;
    this.llChangeAndForgetPasswordExchange = llChangeAndForgetPasswordExchange;
    this.llChangeEmailLayout = llChangeEmailLayout;
    this.llSelectCount = llSelectCount;
    this.popWinLoading = popWinLoading;
    this.rlContent = rlContent;
    this.rlResend = rlResend;
    this.rlResetPassword = rlResetPassword;
    this.shapeTimeDown = shapeTimeDown;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFreeShipping = tvFreeShipping;
    this.tvOnlineHelp = tvOnlineHelp;
    this.tvPhoneForgetWord = tvPhoneForgetWord;
    this.tvRegistEmail = tvRegistEmail;
    this.tvRegistM1072 = tvRegistM1072;
    this.tvRegistM1520 = tvRegistM1520;
    this.tvResetTitle = tvResetTitle;
    this.tvWelcome = tvWelcome;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
   * false root only supplies layout parameters for the top view.
   */
  @NonNull
  public static PopwinResetPasswardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwinResetPasswardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is generic; the result is the binding the data
    // binding runtime creates for this layout id.
    return ViewDataBinding.<PopwinResetPasswardBinding>inflateInternal(inflater, R.layout.popwin_reset_passward, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
   * must set layout parameters when adding the view.
   */
  @NonNull
  public static PopwinResetPasswardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwinResetPasswardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached from any parent.
    return ViewDataBinding.<PopwinResetPasswardBinding>inflateInternal(inflater, R.layout.popwin_reset_passward, null, false, component);
  }

  /**
   * The view passed in should be the root of a popwin_reset_passward tree, because the binding is
   * produced for that layout id.
   */
  public static PopwinResetPasswardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwinResetPasswardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind so the runtime picks the matching
    // implementation; the cast narrows its ViewDataBinding result to this type.
    return (PopwinResetPasswardBinding)bind(component, view, R.layout.popwin_reset_passward);
  }
}
