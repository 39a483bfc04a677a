/*
 * Gives typed access to the views of the item_ticket_view layout, and holds a bindable
 * TicketItemViewModule in mTicketViewModule. The views are an EditText, three ImageViews, four
 * LinearLayouts, a RelativeLayout and six TextViews. A subclass fills all fifteen final view
 * fields once through the protected constructor and must implement setTicketViewModule.
 * getTicketViewModule returns whatever was last stored. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated overloads that call
 * inflateInternal with this layout id. bind wraps an existing view tree the same way.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.viewmodule.TicketItemViewModule;

public abstract class ItemTicketViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivSatisfied;

  @NonNull
  public final ImageView ivUnsatisfied;

  @NonNull
  public final LinearLayout linearSatisfied;

  @NonNull
  public final LinearLayout linearUnsatisfied;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llSupporter;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomerMessage;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvSupporterMessage;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUnsatisfied;

  @Bindable
  protected TicketItemViewModule mTicketViewModule;

  /**
   * The fifteen view arguments are taken in the same order as the fields are declared, and each
   * must already be cast to its field's type. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields watched.
   */
  protected ItemTicketViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etComment, ImageView ivCustomer, ImageView ivSatisfied, ImageView ivUnsatisfied, LinearLayout linearSatisfied, LinearLayout linearUnsatisfied, LinearLayout llCustomer, LinearLayout llSupporter, RelativeLayout rlTicket, TextView tvConfirm, TextView tvCustomerMessage, TextView tvSatisfied, TextView tvSupporterMessage, TextView tvTicket, TextView tvUnsatisfied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivCustomer = ivCustomer;
    this.ivSatisfied = ivSatisfied;
    this.ivUnsatisfied = ivUnsatisfied;
    this.linearSatisfied = linearSatisfied;
    this.linearUnsatisfied = linearUnsatisfied;
    this.llCustomer = llCustomer;
    this.llSupporter = llSupporter;
    this.rlTicket = rlTicket;
    this.tvConfirm = tvConfirm;
    this.tvCustomerMessage = tvCustomerMessage;
    this.tvSatisfied = tvSatisfied;
    this.tvSupporterMessage = tvSupporterMessage;
    this.tvTicket = tvTicket;
    this.tvUnsatisfied = tvUnsatisfied;
  }

  /**
   * Implementations are expected to store the module in mTicketViewModule and schedule a rebind.
   */
  public abstract void setTicketViewModule(@Nullable TicketItemViewModule ticketViewModule);

  @Nullable
  public TicketItemViewModule getTicketViewModule() {
    // Returns the stored reference unchanged, possibly null.
    return mTicketViewModule;
  }

  @NonNull
  public static ItemTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemTicketViewBinding>inflateInternal(inflater, R.layout.item_ticket_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemTicketViewBinding>inflateInternal(inflater, R.layout.item_ticket_view, null, false, component);
  }

  public static ItemTicketViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_ticket_view.
    return (ItemTicketViewBinding)bind(component, view, R.layout.item_ticket_view);
  }
}
