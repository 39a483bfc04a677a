/*
 * Exposes the popuwindows_listpayment layout through three view references, a close image, a
 * payment LinearLayout and a pay-now TextView, filled once by the subclass constructor. Static
 * inflate and bind overloads produce instances. The short forms use DataBindingUtil's default
 * component and forward to the deprecated forms, which hand the layout id to ViewDataBinding.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class PopuwindowsListpaymentBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the array the subclass builds; the declaration order of these three fields
   * matches the constructor parameters.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final TextView tvPaynow;

  /**
   * Stores the views exactly as passed; the caller must supply them in the order ivClose,
   * llPayment, tvPaynow.
   */
  protected PopuwindowsListpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llPayment, TextView tvPaynow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPayment = llPayment;
    this.tvPaynow = tvPaynow;
  }

  @NonNull
  public static PopuwindowsListpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowsListpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<PopuwindowsListpaymentBinding>inflateInternal(inflater, R.layout.popuwindows_listpayment, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowsListpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowsListpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root gets no parent-derived layout parameters.
    return ViewDataBinding.<PopuwindowsListpaymentBinding>inflateInternal(inflater, R.layout.popuwindows_listpayment, null, false, component);
  }

  public static PopuwindowsListpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowsListpaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id; the cast assumes the view came from
    // popuwindows_listpayment.
    return (PopuwindowsListpaymentBinding)bind(component, view, R.layout.popuwindows_listpayment);
  }
}
