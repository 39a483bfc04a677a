/*
 * Exposes the four views of the view_countdown layout that have ids as public final fields: a
 * ClockViewProduct, an ImageView, a LinearLayout and a TextView. A subclass hands them in through
 * the protected constructor once the view tree has been mapped. The static inflate and bind
 * overloads go through ViewDataBinding.inflateInternal or bind with R.layout.view_countdown. When
 * no component is given they use DataBindingUtil.getDefaultComponent().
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
import com.dalvitro.dalvitro.view.customview.ClockViewProduct;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class ViewCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ClockViewProduct cvSale;

  @NonNull
  public final ImageView ivFlashDown;

  @NonNull
  public final LinearLayout llFlashCountDown;

  @NonNull
  public final TextView tvDestrictionOfProductFlash;

  /**
   * Fields are set once here and never reassigned, so they keep pointing at the views found when
   * the tree was mapped.
   */
  protected ViewCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ClockViewProduct cvSale, ImageView ivFlashDown, LinearLayout llFlashCountDown, TextView tvDestrictionOfProductFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSale = cvSale;
    this.ivFlashDown = ivFlashDown;
    this.llFlashCountDown = llFlashCountDown;
    this.tvDestrictionOfProductFlash = tvDestrictionOfProductFlash;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ViewCountdownBinding>inflateInternal(inflater, R.layout.view_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCountdownBinding>inflateInternal(inflater, R.layout.view_countdown, null, false, component);
  }

  public static ViewCountdownBinding bind(@NonNull View view) {
    // Binds an already inflated view_countdown tree, such as a content view or a list item, with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCountdownBinding)bind(component, view, R.layout.view_countdown);
  }
}
