/*
 * Holds a typed reference to each view of the activity_loginbtfeel layout, so callers use fields
 * instead of looking views up by id. The static inflate methods build the view tree from
 * R.layout.activity_loginbtfeel, and the bind methods wrap a view that is already inflated. Both
 * hand the work to ViewDataBinding, which creates a concrete subclass such as
 * ActivityLoginbtfeelBindingImpl; that subclass finds the views and passes them to the protected
 * constructor. Every field is final and set once in that constructor, so a binding stays tied to
 * one inflated tree for its whole life.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract, with a protected constructor, so callers get instances only through inflate or bind,
 * and a subclass supplies the views.
 */
public abstract class ActivityLoginbtfeelBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbReceive;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText etCodeNumber;

  /**
   * Typed as AppCompatMultiAutoCompleteTextView rather than EditText, so callers can use its
   * autocomplete methods without a cast.
   */
  @NonNull
  public final AppCompatMultiAutoCompleteTextView etEmail;

  @NonNull
  public final EditText etInvitation;

  /**
   * TextInputEditText from the material library, paired with the TextInputLayout held in
   * inputPassword.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditText etPhonePassword;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final LinearLayout inputEmailAndPhoneNumber;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final ImageView iv1072;

  @NonNull
  public final ImageView ivChangeEmailImageView;

  @NonNull
  public final ImageView ivChangePhoneImageView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivFab;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOpenPhone;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout linearCb;

  @NonNull
  public final LinearLayout linearM1072;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final LinearLayout linearSignin;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final LinearLayout linerCode;

  @NonNull
  public final LinearLayout llChangeAndForgetPassword;

  @NonNull
  public final LinearLayout llChangeAndForgetPasswordExchange;

  @NonNull
  public final LinearLayout llChangeEmailLayout;

  @NonNull
  public final LinearLayout llEmailLayout;

  @NonNull
  public final LinearLayout llPhoneCodeLayout;

  @NonNull
  public final LinearLayout llPhoneLayout;

  @NonNull
  public final LinearLayout llPhonePassword;

  @NonNull
  public final LinearLayout llSelectCount;

  @NonNull
  public final LinearLayout llSelectCountAll;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativeInvitationCode;

  @NonNull
  public final RelativeLayout rlForgotEmailPasswords;

  /**
   * ShapeTextView comes from the com.hjq.shape library, and its shape styling methods are
   * reachable through this field.
   */
  @NonNull
  public final ShapeTextView shapeTimeDown;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final ImageView signInButton;

  @NonNull
  public final TextView tvAccountStrView;

  /**
   * CollapsedTextView is the app's own custom view, so its type here must match what the layout
   * declares for this slot, or the subclass's cast fails.
   */
  @NonNull
  public final CollapsedTextView tvAgreeToView;

  @NonNull
  public final TextView tvBr;

  @NonNull
  public final TextView tvChangeAndForgetPassword;

  @NonNull
  public final TextView tvChangeEmailTextView;

  @NonNull
  public final TextView tvContry;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvM1072;

  @NonNull
  public final TextView tvNumberEmailError;

  @NonNull
  public final TextView tvPasswordsEmailError;

  @NonNull
  public final TextView tvPhoneForgetWord;

  @NonNull
  public final TextView tvPhoneNumberCode;

  @NonNull
  public final TextView tvVerificationCodeTextView;

  @NonNull
  public final View viewRegister;

  @NonNull
  public final View viewSign;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActivityLoginbtfeelBindingImpl passes 0. The view parameters are positional, and many share a
   * type (for example, 11 ImageViews in a row). If the subclass passed two of them in the wrong
   * order, the code would still compile but the fields would point at the wrong views.
   */
  protected ActivityLoginbtfeelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, CheckBox cbAgree, CheckBox cbReceive, EditText edCode, EditText etCodeNumber,
      AppCompatMultiAutoCompleteTextView etEmail, EditText etInvitation,
      TextInputEditText etPassword, EditText etPhonePassword, ImageView ibClose,
      LinearLayout inputEmailAndPhoneNumber, TextInputLayout inputPassword, ImageView iv1072,
      ImageView ivChangeEmailImageView, ImageView ivChangePhoneImageView, ImageView ivClean,
      ImageView ivCode, ImageView ivFab, ImageView ivHead, ImageView ivOpenPhone,
      ImageView ivRefresh, LinearLayout linearCb, LinearLayout linearM1072,
      LinearLayout linearRegister, LinearLayout linearSignin, LinearLayout linearTab,
      LinearLayout linearView, LinearLayout linerCode, LinearLayout llChangeAndForgetPassword,
      LinearLayout llChangeAndForgetPasswordExchange, LinearLayout llChangeEmailLayout,
      LinearLayout llEmailLayout, LinearLayout llPhoneCodeLayout, LinearLayout llPhoneLayout,
      LinearLayout llPhonePassword, LinearLayout llSelectCount, LinearLayout llSelectCountAll,
      TextView register, RelativeLayout relativeHead, RelativeLayout relativeInvitationCode,
      RelativeLayout rlForgotEmailPasswords, ShapeTextView shapeTimeDown, TextView signIn,
      ImageView signInButton, TextView tvAccountStrView, CollapsedTextView tvAgreeToView,
      TextView tvBr, TextView tvChangeAndForgetPassword, TextView tvChangeEmailTextView,
      TextView tvContry, TextView tvForgotPassword, TextView tvM1072, TextView tvNumberEmailError,
      TextView tvPasswordsEmailError, TextView tvPhoneForgetWord, TextView tvPhoneNumberCode,
      TextView tvVerificationCodeTextView, View viewRegister, View viewSign) {
    // Must run first. It gives ViewDataBinding the root view and the field count it uses to size
    // its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied to the field of the same name, so renaming or reordering a
    // parameter means changing the subclass's argument list in step.
    this.btLogin = btLogin;
    this.cbAgree = cbAgree;
    this.cbReceive = cbReceive;
    this.edCode = edCode;
    this.etCodeNumber = etCodeNumber;
    this.etEmail = etEmail;
    this.etInvitation = etInvitation;
    this.etPassword = etPassword;
    this.etPhonePassword = etPhonePassword;
    this.ibClose = ibClose;
    this.inputEmailAndPhoneNumber = inputEmailAndPhoneNumber;
    this.inputPassword = inputPassword;
    this.iv1072 = iv1072;
    this.ivChangeEmailImageView = ivChangeEmailImageView;
    this.ivChangePhoneImageView = ivChangePhoneImageView;
    this.ivClean = ivClean;
    this.ivCode = ivCode;
    this.ivFab = ivFab;
    this.ivHead = ivHead;
    this.ivOpenPhone = ivOpenPhone;
    this.ivRefresh = ivRefresh;
    this.linearCb = linearCb;
    this.linearM1072 = linearM1072;
    this.linearRegister = linearRegister;
    this.linearSignin = linearSignin;
    this.linearTab = linearTab;
    this.linearView = linearView;
    this.linerCode = linerCode;
    this.llChangeAndForgetPassword = llChangeAndForgetPassword;
    this.llChangeAndForgetPasswordExchange = llChangeAndForgetPasswordExchange;
    this.llChangeEmailLayout = llChangeEmailLayout;
    this.llEmailLayout = llEmailLayout;
    this.llPhoneCodeLayout = llPhoneCodeLayout;
    this.llPhoneLayout = llPhoneLayout;
    this.llPhonePassword = llPhonePassword;
    this.llSelectCount = llSelectCount;
    this.llSelectCountAll = llSelectCountAll;
    this.register = register;
    this.relativeHead = relativeHead;
    this.relativeInvitationCode = relativeInvitationCode;
    this.rlForgotEmailPasswords = rlForgotEmailPasswords;
    this.shapeTimeDown = shapeTimeDown;
    this.signIn = signIn;
    this.signInButton = signInButton;
    this.tvAccountStrView = tvAccountStrView;
    this.tvAgreeToView = tvAgreeToView;
    this.tvBr = tvBr;
    this.tvChangeAndForgetPassword = tvChangeAndForgetPassword;
    this.tvChangeEmailTextView = tvChangeEmailTextView;
    this.tvContry = tvContry;
    this.tvForgotPassword = tvForgotPassword;
    this.tvM1072 = tvM1072;
    this.tvNumberEmailError = tvNumberEmailError;
    this.tvPasswordsEmailError = tvPasswordsEmailError;
    this.tvPhoneForgetWord = tvPhoneForgetWord;
    this.tvPhoneNumberCode = tvPhoneNumberCode;
    this.tvVerificationCodeTextView = tvVerificationCodeTextView;
    this.viewRegister = viewRegister;
    this.viewSign = viewSign;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot mean the same as in
   * LayoutInflater.inflate: with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityLoginbtfeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component from DataBindingUtil gives the same result as the deprecated
    // overload with no custom component set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an untyped component. It is still the method every inflate path
   * with a parent ends in.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginbtfeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which picks the binding class
    // registered for R.layout.activity_loginbtfeel, then casts the result to this type.
    return ViewDataBinding.<ActivityLoginbtfeelBinding>inflateInternal(inflater, R.layout.activity_loginbtfeel, root, attachToRoot, component);
  }

  /**
   * For when there is no parent yet, as with Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLoginbtfeelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginbtfeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent LayoutParams until
    // it is added to a container.
    return ViewDataBinding.<ActivityLoginbtfeelBinding>inflateInternal(inflater, R.layout.activity_loginbtfeel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_loginbtfeel, such as one set by
   * setContentView(int), without inflating again.
   */
  public static ActivityLoginbtfeelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginbtfeelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for R.layout.activity_loginbtfeel. The cast
    // only holds if the view really came from that layout.
    return (ActivityLoginbtfeelBinding)bind(component, view, R.layout.activity_loginbtfeel);
  }
}
