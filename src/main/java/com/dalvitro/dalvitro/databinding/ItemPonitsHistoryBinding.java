/*
 * Wraps the item_ponits_history layout, exposing its five text views as final public fields.
 * Static inflate overloads build the hierarchy through ViewDataBinding.inflateInternal, and bind
 * overloads attach to an existing view through ViewDataBinding.bind. All of them use the same
 * layout id, and the library hands back the concrete subclass that fills the fields.
 * Component-less overloads pass DataBindingUtil.getDefaultComponent() down.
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

/**
 * Abstract holder of the views; the subclass that the library instantiates supplies them.
 */
public abstract class ItemPonitsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvPonits;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five arguments are TextViews, so a swapped order would compile and only show up as text in
   * the wrong view.
   */
  protected ItemPonitsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreateDate, TextView tvCreateTime, TextView tvExpiration, TextView tvPonits, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateDate = tvCreateDate;
    this.tvCreateTime = tvCreateTime;
    this.tvExpiration = tvExpiration;
    this.tvPonits = tvPonits;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass attachToRoot false when the caller adds the view itself; root is still used for layout
   * params if not null.
   */
  @NonNull
  public static ItemPonitsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPonitsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPonitsHistoryBinding>inflateInternal(inflater, R.layout.item_ponits_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPonitsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's parent layout params stay unset until it is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPonitsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPonitsHistoryBinding>inflateInternal(inflater, R.layout.item_ponits_history, null, false, component);
  }

  /**
   * Reuses an inflated item_ponits_history view instead of inflating a new one.
   */
  public static ItemPonitsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPonitsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows it to this type.
    return (ItemPonitsHistoryBinding)bind(component, view, R.layout.item_ponits_history);
  }
}
