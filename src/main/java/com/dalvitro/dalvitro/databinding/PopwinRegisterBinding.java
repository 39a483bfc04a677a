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

public abstract class PopwinRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btResendEmail;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextInputEditText etResetEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvOnlineHelp;

  @NonNull
  public final TextView tvRegistEmail;

  @NonNull
  public final TextView tvRegistM1072;

  @NonNull
  public final TextView tvRegistM1520;

  @NonNull
  public final TextView tvWelcome;

  protected PopwinRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btConfirm, Button btResendEmail, Button btSubmit, TextInputEditText etResetEmail, ImageView ivClose, LinearLayout linearFirst, RelativeLayout rlContent, TextView tvFreeShipping, TextView tvOnlineHelp, TextView tvRegistEmail, TextView tvRegistM1072, TextView tvRegistM1520, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btResendEmail = btResendEmail;
    this.btSubmit = btSubmit;
    this.etResetEmail = etResetEmail;
    this.ivClose = ivClose;
    this.linearFirst = linearFirst;
    this.rlContent = rlContent;
    this.tvFreeShipping = tvFreeShipping;
    this.tvOnlineHelp = tvOnlineHelp;
    this.tvRegistEmail = tvRegistEmail;
    this.tvRegistM1072 = tvRegistM1072;
    this.tvRegistM1520 = tvRegistM1520;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static PopwinRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwinRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwinRegisterBinding>inflateInternal(inflater, R.layout.popwin_register, root, attachToRoot, component);
  }

  @NonNull
  public static PopwinRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwinRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopwinRegisterBinding>inflateInternal(inflater, R.layout.popwin_register, null, false, component);
  }

  public static PopwinRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwinRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopwinRegisterBinding)bind(component, view, R.layout.popwin_register);
  }
}
