/*
 * Declares the typed binding for layout item_credit_view, exposing its two TextViews as tvPoints
 * and tvTitle. The subclass constructor sets both fields once, so callers read them directly after
 * inflate or bind. Every inflate overload passes the layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from the layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCreditViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in the order the subclass casts them from its mapped array.
   */
  protected ItemCreditViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPoints, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters for the inflated view.
    return ViewDataBinding.<ItemCreditViewBinding>inflateInternal(inflater, R.layout.item_credit_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ItemCreditViewBinding>inflateInternal(inflater, R.layout.item_credit_view, null, false, component);
  }

  public static ItemCreditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_credit_view.
    return (ItemCreditViewBinding)bind(component, view, R.layout.item_credit_view);
  }
}
