/*
 * Binding for include_wisilist that hands callers direct references to two TextViews,
 * tvMeassgeWishlist and tvSignUp, alongside the root. The constructor stores the views resolved by
 * IncludeWisilistBindingImpl, and the static inflate and bind overloads produce an instance either
 * by inflating the layout or from a view already inflated from it. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which pass
 * R.layout.include_wisilist to the base class.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;

public abstract class IncludeWisilistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMeassgeWishlist;

  @NonNull
  public final TextView tvSignUp;

  /**
   * The TextViews must arrive in this order; IncludeWisilistBindingImpl passes its slots 1 and 2
   * in the same sequence, and swapping them would still compile.
   */
  protected IncludeWisilistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMeassgeWishlist, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeassgeWishlist = tvMeassgeWishlist;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static IncludeWisilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWisilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWisilistBinding>inflateInternal(inflater, R.layout.include_wisilist, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWisilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWisilistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: with a null parent and false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<IncludeWisilistBinding>inflateInternal(inflater, R.layout.include_wisilist, null, false, component);
  }

  public static IncludeWisilistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWisilistBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an include_wisilist layout; the cast depends on that.
    return (IncludeWisilistBinding)bind(component, view, R.layout.include_wisilist);
  }
}
