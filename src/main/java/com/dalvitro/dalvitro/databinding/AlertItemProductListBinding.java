/*
 * Wraps the alert_item_product_list layout, exposing its four image views, two text views and one
 * plain view, and carries a NoticeAlertEntity variable. Unlike the sibling alert bindings, this
 * variable is named alertEntity, so its setter and getter are setAlertEntity and getAlertEntity.
 * New trees come from the inflate overloads and existing ones are wrapped with bind. Overloads
 * without a component pass DataBindingUtil's default.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.NoticeAlertEntity;

public abstract class AlertItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTicket;

  /**
   * Holds the entity last given to setAlertEntity; it is null until that subclass method runs.
   */
  @Bindable
  protected NoticeAlertEntity mAlertEntity;

  /**
   * The subclass passes the views in exactly this order, so iv1 to iv4 must line up with the slots
   * it reads them from.
   */
  protected AlertItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, TextView tvContentTitle, TextView tvTime, View viewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tvContentTitle = tvContentTitle;
    this.tvTime = tvTime;
    this.viewTicket = viewTicket;
  }

  /**
   * The subclass implements this to store the entity and schedule a refresh of any views bound to
   * it.
   */
  public abstract void setAlertEntity(@Nullable NoticeAlertEntity alertEntity);

  @Nullable
  public NoticeAlertEntity getAlertEntity() {
    return mAlertEntity;
  }

  @NonNull
  public static AlertItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertItemProductListBinding>inflateInternal(inflater, R.layout.alert_item_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertItemProductListBinding>inflateInternal(inflater, R.layout.alert_item_product_list, null, false, component);
  }

  public static AlertItemProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from alert_item_product_list, because that layout id
    // selects which binding class is returned.
    return (AlertItemProductListBinding)bind(component, view, R.layout.alert_item_product_list);
  }
}
