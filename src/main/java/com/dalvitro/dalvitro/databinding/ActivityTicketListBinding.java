/*
 * Declares the typed view handles of the activity_ticket_list layout and the static entry points
 * that produce a binding for it. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id. The ones without a component argument pass DataBindingUtil's default
 * component. The two bind overloads wrap a view that is already inflated instead of creating one,
 * and a subclass supplies the found views to the protected constructor.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;

public abstract class ActivityTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvNotification;

  /**
   * A binding object for the included toolbar layout, not a View; the toolbar's widgets are
   * reached through its own fields.
   */
  @NonNull
  public final ViewNormalToolbarBinding toolbarinclude;

  /**
   * _localFieldCount goes to the base class unchanged and sizes its table of observed fields. Each
   * view is stored exactly as passed, so a subclass must give the arguments in field order.
   */
  protected ActivityTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, LinearLayout llEmpty, RecyclerView rcvNotification, ViewNormalToolbarBinding toolbarinclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.llEmpty = llEmpty;
    this.rcvNotification = rcvNotification;
    this.toolbarinclude = toolbarinclude;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityTicketListBinding>inflateInternal(inflater, R.layout.activity_ticket_list, null, false, component);
  }

  public static ActivityTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast holds only for a view
    // inflated from activity_ticket_list.
    return (ActivityTicketListBinding)bind(component, view, R.layout.activity_ticket_list);
  }
}
