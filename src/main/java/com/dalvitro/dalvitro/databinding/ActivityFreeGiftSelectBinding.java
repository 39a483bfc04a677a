/*
 * Abstract binding for the activity_free_gift_select layout that exposes no view fields and only
 * supplies factory methods. Every inflate overload ends in inflateInternal with that layout id,
 * and both bind overloads end in the base class bind. Each uses DataBindingUtil's default
 * component when none is given.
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

public abstract class ActivityFreeGiftSelectBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks;
   * the concrete class in this document passes 0.
   */
  protected ActivityFreeGiftSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFreeGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete binding for this layout id; with attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<ActivityFreeGiftSelectBinding>inflateInternal(inflater, R.layout.activity_free_gift_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityFreeGiftSelectBinding>inflateInternal(inflater, R.layout.activity_free_gift_select, null, false, component);
  }

  public static ActivityFreeGiftSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeGiftSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which attaches a binding for this layout id to the given
    // view.
    return (ActivityFreeGiftSelectBinding)bind(component, view, R.layout.activity_free_gift_select);
  }
}
