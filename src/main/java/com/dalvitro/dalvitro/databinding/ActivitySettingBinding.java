/*
 * Holds typed references to the activity_setting layout: one ImageView, five LinearLayouts,
 * seventeen RelativeLayouts, three TextViews and the binding of an included toolbar layout. Static
 * factories inflate the layout or bind to an existing tree, always through ViewDataBinding, which
 * creates the concrete subclass. That subclass locates each view and passes it here in constructor
 * order. The included binding is kept as a field so that code can reach the toolbar's own views
 * through it.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Like every field below, this is final and filled once by the constructor, so it points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout linearAdress;

  @NonNull
  public final LinearLayout linearChangeEmail;

  @NonNull
  public final LinearLayout linearChangeEnvironment;

  @NonNull
  public final LinearLayout linearChangePassward;

  @NonNull
  public final LinearLayout linearPaymentOptions;

  @NonNull
  public final RelativeLayout rlAboutChicme;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlChangeCurrency;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlContactSupport;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlCouponPolicy;

  @NonNull
  public final RelativeLayout rlCreditPolicy;

  @NonNull
  public final RelativeLayout rlDelectUser;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPrePolicy;

  @NonNull
  public final RelativeLayout rlRateApp;

  @NonNull
  public final RelativeLayout rlSignOut;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final RelativeLayout rlTermService;

  @NonNull
  public final RelativeLayout rlWholeSale;

  /**
   * A child binding rather than a view. Its own views are reached through it, and the subclass
   * registers it so that its rebinds and changes travel with this binding.
   */
  @NonNull
  public final ViewNormalToolbarBinding settingTool;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Takes twenty-seven positional parameters, seventeen of them RelativeLayout. A swap between
   * parameters of the same type still compiles but attaches fields to the wrong rows, so the
   * subclass must pass views in exactly this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDot, LinearLayout linearAdress, LinearLayout linearChangeEmail, LinearLayout linearChangeEnvironment, LinearLayout linearChangePassward, LinearLayout linearPaymentOptions, RelativeLayout rlAboutChicme, RelativeLayout rlAboutUs, RelativeLayout rlChangeCurrency, RelativeLayout rlClearCache, RelativeLayout rlContactSupport, RelativeLayout rlContactUs, RelativeLayout rlCouponPolicy, RelativeLayout rlCreditPolicy, RelativeLayout rlDelectUser, RelativeLayout rlFaq, RelativeLayout rlNotification, RelativeLayout rlPrePolicy, RelativeLayout rlRateApp, RelativeLayout rlSignOut, RelativeLayout rlSuggestion, RelativeLayout rlTermService, RelativeLayout rlWholeSale, ViewNormalToolbarBinding settingTool, TextView tvAboutApp, TextView tvCacheSize, TextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.linearAdress = linearAdress;
    this.linearChangeEmail = linearChangeEmail;
    this.linearChangeEnvironment = linearChangeEnvironment;
    this.linearChangePassward = linearChangePassward;
    this.linearPaymentOptions = linearPaymentOptions;
    this.rlAboutChicme = rlAboutChicme;
    this.rlAboutUs = rlAboutUs;
    this.rlChangeCurrency = rlChangeCurrency;
    this.rlClearCache = rlClearCache;
    this.rlContactSupport = rlContactSupport;
    this.rlContactUs = rlContactUs;
    this.rlCouponPolicy = rlCouponPolicy;
    this.rlCreditPolicy = rlCreditPolicy;
    this.rlDelectUser = rlDelectUser;
    this.rlFaq = rlFaq;
    this.rlNotification = rlNotification;
    this.rlPrePolicy = rlPrePolicy;
    this.rlRateApp = rlRateApp;
    this.rlSignOut = rlSignOut;
    this.rlSuggestion = rlSuggestion;
    this.rlTermService = rlTermService;
    this.rlWholeSale = rlWholeSale;
    this.settingTool = settingTool;
    this.tvAboutApp = tvAboutApp;
    this.tvCacheSize = tvCacheSize;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
