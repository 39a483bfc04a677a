/*
 * Provides typed access to the views of the alert_item_only_text layout and holds one
 * NoticeAlertEntity variable that the layout's bindings use. There are two ways to get an
 * instance: inflate builds a new view tree, and bind attaches to one already inflated from this
 * layout. Overloads that take no component use DataBindingUtil's default. The concrete
 * setAlertModule, defined by a subclass, records the entity and triggers the refresh.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.NoticeAlertEntity;

public abstract class AlertItemOnlyTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTicket;

  /**
   * Holds whatever setAlertModule last stored, including null; no value is present before the
   * first call.
   */
  @Bindable
  protected NoticeAlertEntity mAlertModule;

  protected AlertItemOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContentTitle, TextView tvTime, View viewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentTitle = tvContentTitle;
    this.tvTime = tvTime;
    this.viewTicket = viewTicket;
  }

  public abstract void setAlertModule(@Nullable NoticeAlertEntity alertModule);

  @Nullable
  public NoticeAlertEntity getAlertModule() {
    return mAlertModule;
  }

  /**
   * If attachToRoot is false, the returned root view is not added to root, and the caller must add
   * it to a parent itself.
   */
  @NonNull
  public static AlertItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertItemOnlyTextBinding>inflateInternal(inflater, R.layout.alert_item_only_text, root, attachToRoot, component);
  }

  @NonNull
  public static AlertItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertItemOnlyTextBinding>inflateInternal(inflater, R.layout.alert_item_only_text, null, false, component);
  }

  public static AlertItemOnlyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertItemOnlyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; it must come from alert_item_only_text, because that
    // layout id determines which binding is created.
    return (AlertItemOnlyTextBinding)bind(component, view, R.layout.alert_item_only_text);
  }
}
