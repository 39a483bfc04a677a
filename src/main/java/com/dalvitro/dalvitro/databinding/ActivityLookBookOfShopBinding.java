/*
 * Abstract binding for the activity_look_book_of_shop layout with no view fields, offering only
 * factory methods. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload ends in the base class bind, using DataBindingUtil's default component when none
 * is passed.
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

public abstract class ActivityLookBookOfShopBinding extends ViewDataBinding {
  /**
   * The concrete class passes 0 local fields, as the layout has nothing observed.
   */
  protected ActivityLookBookOfShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLookBookOfShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookBookOfShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params for the root.
    return ViewDataBinding.<ActivityLookBookOfShopBinding>inflateInternal(inflater, R.layout.activity_look_book_of_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookBookOfShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookBookOfShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created detached, with no parent.
    return ViewDataBinding.<ActivityLookBookOfShopBinding>inflateInternal(inflater, R.layout.activity_look_book_of_shop, null, false, component);
  }

  public static ActivityLookBookOfShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookBookOfShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id.
    return (ActivityLookBookOfShopBinding)bind(component, view, R.layout.activity_look_book_of_shop);
  }
}
