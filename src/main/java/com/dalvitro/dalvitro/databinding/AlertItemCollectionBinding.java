/*
 * Base binding for the alert_item_collection layout. It holds the tvTime and viewTicket views, the
 * bindable NoticeAlertEntity the layout reads, and static inflate and bind factories. Writing the
 * entity goes through the abstract setAlertModule, which the subclass implements to mark the data
 * dirty and schedule a rebind. getAlertModule returns the last value set, which is null until a
 * value is set.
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

public abstract class AlertItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTicket;

  @Bindable
  protected NoticeAlertEntity mAlertModule;

  /**
   * Only views with ids become fields here; the image and text views filled from the entity stay
   * private to the subclass.
   */
  protected AlertItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, View viewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.viewTicket = viewTicket;
  }

  /**
   * Accepts null. A null entity makes every value read from it null before UrlMapper and setText
   * receive them.
   */
  public abstract void setAlertModule(@Nullable NoticeAlertEntity alertModule);

  @Nullable
  public NoticeAlertEntity getAlertModule() {
    return mAlertModule;
  }

  @NonNull
  public static AlertItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertItemCollectionBinding>inflateInternal(inflater, R.layout.alert_item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AlertItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<AlertItemCollectionBinding>inflateInternal(inflater, R.layout.alert_item_collection, null, false, component);
  }

  public static AlertItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found on the view for alert_item_collection to this type.
    return (AlertItemCollectionBinding)bind(component, view, R.layout.alert_item_collection);
  }
}
