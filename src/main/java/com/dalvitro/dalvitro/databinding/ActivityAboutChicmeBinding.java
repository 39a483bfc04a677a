/*
 * Gives typed access to one layout's included toolbar binding and fifteen row containers, and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. Those overloads hand the fixed layout id to ViewDataBinding's inflateInternal or
 * bind. The fields are final and are set once, by position, in the protected constructor that
 * subclasses call.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutChicmeBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, not a plain View, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ViewNormalToolbarBinding aboutTitle;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final LinearLayout rlConditions;

  @NonNull
  public final RelativeLayout rlContactSupport;

  @NonNull
  public final RelativeLayout rlCouponPolicy;

  @NonNull
  public final RelativeLayout rlCreditPolicy;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final LinearLayout rlIntellectual;

  @NonNull
  public final LinearLayout rlOutOfStock;

  @NonNull
  public final LinearLayout rlPayPoliceItem;

  @NonNull
  public final RelativeLayout rlPrePolicy;

  @NonNull
  public final LinearLayout rlPrivacyPolicy;

  @NonNull
  public final LinearLayout rlReturnPolicy;

  @NonNull
  public final LinearLayout rlShippingPolicy;

  @NonNull
  public final RelativeLayout rlTermService;

  @NonNull
  public final RelativeLayout rlWholeSale;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches. The
   * remaining arguments are assigned by position, so a subclass must pass the views in exactly
   * this order.
   */
  protected ActivityAboutChicmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNormalToolbarBinding aboutTitle, RelativeLayout rlAboutUs, LinearLayout rlConditions,
      RelativeLayout rlContactSupport, RelativeLayout rlCouponPolicy,
      RelativeLayout rlCreditPolicy, RelativeLayout rlFaq, LinearLayout rlIntellectual,
      LinearLayout rlOutOfStock, LinearLayout rlPayPoliceItem, RelativeLayout rlPrePolicy,
      LinearLayout rlPrivacyPolicy, LinearLayout rlReturnPolicy, LinearLayout rlShippingPolicy,
      RelativeLayout rlTermService, RelativeLayout rlWholeSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTitle = aboutTitle;
    this.rlAboutUs = rlAboutUs;
    this.rlConditions = rlConditions;
    this.rlContactSupport = rlContactSupport;
    this.rlCouponPolicy = rlCouponPolicy;
    this.rlCreditPolicy = rlCreditPolicy;
    this.rlFaq = rlFaq;
    this.rlIntellectual = rlIntellectual;
    this.rlOutOfStock = rlOutOfStock;
    this.rlPayPoliceItem = rlPayPoliceItem;
    this.rlPrePolicy = rlPrePolicy;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlReturnPolicy = rlReturnPolicy;
    this.rlShippingPolicy = rlShippingPolicy;
    this.rlTermService = rlTermService;
    this.rlWholeSale = rlWholeSale;
  }

  /**
   * If attachToRoot is true, the inflated root is added to root. If it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAboutChicmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutChicmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whatever the inflation returns is treated as this binding type, so the layout id must be the
    // one this class was made for.
    return ViewDataBinding.<ActivityAboutChicmeBinding>inflateInternal(inflater, R.layout.activity_about_chicme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied to
   * the root.
   */
  @NonNull
  public static ActivityAboutChicmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutChicmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutChicmeBinding>inflateInternal(inflater, R.layout.activity_about_chicme, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere. The view must come from the same layout, or the lookup by
   * layout id will not produce this type.
   */
  public static ActivityAboutChicmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutChicmeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the superclass bind returning a binding for activity_about_chicme.
    return (ActivityAboutChicmeBinding)bind(component, view, R.layout.activity_about_chicme);
  }
}
