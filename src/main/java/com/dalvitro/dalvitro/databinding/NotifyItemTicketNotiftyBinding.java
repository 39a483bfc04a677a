/*
 * Declares the binding type for the notify_item_ticket_notifty layout, holding three TextViews and
 * a plain View, plus one bindable NoticeAlertEntity. The getter reads mAlertEntity directly.
 * Setting the entity is left to a subclass through the abstract setter, so the subclass can flag
 * the change and request a rebind. Static inflate and bind methods create or attach the binding
 * for that layout, defaulting the component to DataBindingUtil.getDefaultComponent().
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

public abstract class NotifyItemTicketNotiftyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTicket;

  @Bindable
  protected NoticeAlertEntity mAlertEntity;

  /**
   * Stores views in the order the subclass passes them. viewTicket is typed as View, so
   * widget-specific calls on it need a cast.
   */
  protected NotifyItemTicketNotiftyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime, TextView tvTitle, View viewTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTicket = viewTicket;
  }

  /**
   * Implementations store the value in mAlertEntity, which getAlertEntity returns.
   */
  public abstract void setAlertEntity(@Nullable NoticeAlertEntity alertEntity);

  @Nullable
  public NoticeAlertEntity getAlertEntity() {
    // Returns null until a value is set.
    return mAlertEntity;
  }

  @NonNull
  public static NotifyItemTicketNotiftyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyItemTicketNotiftyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifyItemTicketNotiftyBinding>inflateInternal(inflater, R.layout.notify_item_ticket_notifty, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyItemTicketNotiftyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotifyItemTicketNotiftyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<NotifyItemTicketNotiftyBinding>inflateInternal(inflater, R.layout.notify_item_ticket_notifty, null, false, component);
  }

  public static NotifyItemTicketNotiftyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyItemTicketNotiftyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout, cast to this type.
    return (NotifyItemTicketNotiftyBinding)bind(component, view, R.layout.notify_item_ticket_notifty);
  }
}
